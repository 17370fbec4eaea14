/*
 * Supplies the view from a UserDetailModule on each get. It throws a NullPointerException with a
 * fixed message if the module returns null. UserDetailComponentImpl makes the same null check
 * inline when it builds the presenter.
 */
package thwy.cust.android.ui.UserDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailModule_ProvideViewFactory
    implements Factory<UserDetailContract.UserDetailView> {
  private final UserDetailModule module;

  public UserDetailModule_ProvideViewFactory(UserDetailModule module) {
    this.module = module;
  }

  @Override
  public UserDetailContract.UserDetailView get() {
    return provideView();
  }

  public UserDetailContract.UserDetailView provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDetailContract.UserDetailView> create(UserDetailModule module) {
    return new UserDetailModule_ProvideViewFactory(module);
  }
}
