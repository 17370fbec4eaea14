/*
 * Declares the activity-scoped injection graph for the splash screen, combining ActivityModule and
 * SplashModule with the app-wide AppComponent and exposing the presenter.
 */
package thwy.cust.android.ui.Splash;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(
  modules = {ActivityModule.class, SplashModule.class},
  dependencies = AppComponent.class)
public interface SplashComponent extends ActivityComponent {

  SplashPresenter presenter();
}
