/*
 * Declares the Dagger component for the user detail screen. It joins the activity module and the
 * screen's own module, depends on the app component, fills the activity's fields and hands out the
 * screen's presenter.
 */
package thwy.cust.android.ui.UserDetail;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(
    modules = {ActivityModule.class, UserDetailModule.class},
    dependencies = AppComponent.class)
public interface UserDetailComponent extends ActivityComponent {
  void inject(UserDetailActivity activity);

  UserDetailPresenterImpl presenter();
}
