/*
 * Declares the Dagger component for the room verification screen. It joins the activity module and
 * the screen's own module, depends on the app component, injects the activity and hands out its
 * presenter.
 */
package thwy.cust.android.ui.UserProving;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(
    modules = {ActivityModule.class, UserProvingModule.class},
    dependencies = AppComponent.class)
public interface UserProvingComponent extends ActivityComponent {
  void inject(UserProvingActivity activity);

  UserProvingPresenterImpl presenter();
}
