/*
 * Wraps RegisterModule as a Dagger Factory for the view: get delegates to provideView, which
 * returns the module's view and throws NullPointerException with a fixed message when it is null,
 * and create is the static way to build one.
 */
package thwy.cust.android.ui.Regist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewFactory implements Factory<RegisterContract.View2> {
  private final RegisterModule module;

  public RegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View2 get() {
    return provideView();
  }

  public RegisterContract.View2 provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.View2> create(RegisterModule module) {
    return new RegisterViewFactory(module);
  }
}
