/*
 * Dagger module that keeps the view given at construction and returns that same object from
 * provideView, so the presenter is bound to it.
 */
package thwy.cust.android.ui.Login;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule implements LoginContract.LoginMarker {

    private LoginContract.View2 view;

    public LoginModule(LoginContract.View2 view) {
        this.view = view;
    }

    @Provides
    public LoginContract.View2 provideView() {
        return view;
    }

}
