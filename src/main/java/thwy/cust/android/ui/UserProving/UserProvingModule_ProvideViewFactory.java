/*
 * Returns the UserProvingModule's view on each get. It throws a NullPointerException with a fixed
 * message if the module yields null. UserProvingComponentImpl makes the same check inline when it
 * builds the presenter.
 */
package thwy.cust.android.ui.UserProving;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProvingModule_ProvideViewFactory
    implements Factory<UserProvingContract.UserProvingView> {
  private final UserProvingModule module;

  public UserProvingModule_ProvideViewFactory(UserProvingModule module) {
    this.module = module;
  }

  @Override
  public UserProvingContract.UserProvingView get() {
    return provideView();
  }

  public UserProvingContract.UserProvingView provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserProvingContract.UserProvingView> create(UserProvingModule module) {
    return new UserProvingModule_ProvideViewFactory(module);
  }
}
