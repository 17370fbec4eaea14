/*
 * Dagger module that holds the screen's View2 and provides it for the presenter.
 */
package thwy.cust.android.ui.Opinion;

import dagger.Module;
import dagger.Provides;

@Module
public class OpinionModule implements OpinionContract.Model{
    private OpinionContract.View2 view;

    public OpinionModule(OpinionContract.View2 view) {
        this.view = view;
    }

    @Provides
    public OpinionContract.View2 provideView(){
        return this.view;
    }
}
