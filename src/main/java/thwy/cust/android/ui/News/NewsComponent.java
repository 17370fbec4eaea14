/*
 * Dagger component for the news screen, scoped to the activity. It depends on AppComponent and
 * offers injection and a presenter accessor.
 */
package thwy.cust.android.ui.News;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(
    dependencies = {AppComponent.class},
    modules = {
      ActivityModule.class,
      NewsModule.class
    }
)
public interface NewsComponent  extends AppComponent{
    void inject(NewsActivity newsActivity);

    NewsPresenterImpl getPresenter();

}
