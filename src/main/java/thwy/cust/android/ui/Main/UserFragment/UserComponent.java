/*
 * Dagger component for the user page, in activity scope, that combines ActivityModule and
 * UserModule with AppComponent and exposes the user presenter.
 */
package thwy.cust.android.ui.Main.UserFragment;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(
    modules = {ActivityModule.class, UserModule.class},
    dependencies = {AppComponent.class})
public interface UserComponent {
  UserPresenterImpl presenter();
}
