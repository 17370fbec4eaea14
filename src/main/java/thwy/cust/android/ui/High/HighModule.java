/*
 * Dagger module that keeps the view given at construction and supplies it as HighContract.View2
 * wherever the graph needs a view, such as HighPresenter's constructor.
 */
package thwy.cust.android.ui.High;

import dagger.Module;
import dagger.Provides;

@Module
public class HighModule implements HighContract.HighModuleType {

    private HighContract.View2 view;

    /**
     * 将View 传递到 Presenter
     */
    public HighModule(HighContract.View2 view) {
        this.view = view;
    }

    /**
     * 将View 传递到 Presenter
     */
    @Provides
    public HighContract.View2 provideView(){
        return view;
    }
}
