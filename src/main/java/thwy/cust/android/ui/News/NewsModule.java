/*
 * Dagger module that holds the activity passed in and provides it as the NewsView for the
 * presenter.
 */
package thwy.cust.android.ui.News;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsModule implements NewsContract.NewsModuleType{
    private NewsContract.NewsView view;

    public NewsModule(NewsContract.NewsView view) {
        this.view = view;
    }

    @Provides
    public NewsContract.NewsView provideNewsView(){
        return view;
    }

}
