/*
 * Dagger component that, with IndexModule, ActivityModule and the AppComponent dependency, exposes
 * an activity-scoped way to get the home presenter.
 */
package app.home;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@Component(modules = {ActivityModule.class, IndexModule.class}, dependencies = AppComponent.class)
@ActivityScope
public interface HomeComponent {
    HomePresenterImpl getPresenter();
}
