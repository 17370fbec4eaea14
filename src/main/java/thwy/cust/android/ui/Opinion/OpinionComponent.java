/*
 * Dagger component for the opinion screen, scoped per activity and depending on AppComponent. It
 * injects the activity and hands out its presenter.
 */
package thwy.cust.android.ui.Opinion;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(dependencies = {AppComponent.class},
        modules = {ActivityModule.class,OpinionModule.class})
public interface OpinionComponent extends ActivityComponent{

    void inject(OpinionActivity opinionActivity);

    // Yields the concrete presenter that OpinionActivity keeps.
    OpinionPresenterImpl getPresenter();
}
