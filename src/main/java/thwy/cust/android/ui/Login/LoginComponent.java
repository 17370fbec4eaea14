/*
 * Dagger component for the login screen, depending on AppComponent and using ActivityModule and
 * LoginModule; it injects LoginActivity and supplies its presenter.
 */
package thwy.cust.android.ui.Login;

import dagger.Component;

import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(modules = {ActivityModule.class, LoginModule.class}, dependencies = AppComponent.class)
public interface LoginComponent extends ActivityComponent {
    void inject(LoginActivity loginActivity);


    LoginPresenter getLoginPresenter();

}
