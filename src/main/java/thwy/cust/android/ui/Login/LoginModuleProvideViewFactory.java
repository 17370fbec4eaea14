/*
 * Factory that yields LoginModule's view. get delegates to provideView, which throws a
 * NullPointerException with a message if the module returns null.
 */
package thwy.cust.android.ui.Login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModuleProvideViewFactory implements Factory<LoginContract.View2> {
  private final LoginModule module;

  public LoginModuleProvideViewFactory(LoginModule module) {  
    this.module = module;
  }

  @Override
  public LoginContract.View2 get() {  
    return provideView();
  }

  public LoginContract.View2 provideView() {
    // A null view from the module is reported as an error here rather than passed on to the
    // presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View2> create(LoginModule module) {  
      return new LoginModuleProvideViewFactory(module);
  }
}
