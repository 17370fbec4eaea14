/*
 * Keeps the view passed in at construction and provides that same instance wherever
 * AboutContract.View2 is required.
 */
package thwy.cust.android.ui.About;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutModule implements  AboutContract.ModuleContract {
    private AboutContract.View2 view;

    public AboutModule(AboutContract.View2 v) {
        view=v;
    }

    @Provides
    public  AboutContract.View2 provideView(){
        return view;
    }
}
