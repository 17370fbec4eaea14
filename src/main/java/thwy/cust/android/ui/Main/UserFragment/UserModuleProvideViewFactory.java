/*
 * Dagger factory that supplies the UserView held by a UserModule. get asks the module on every
 * call and throws a NullPointerException if the module returns null.
 */
package thwy.cust.android.ui.Main.UserFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModuleProvideViewFactory implements Factory<UserContract.UserView> {
  private final UserModule module;

  public UserModuleProvideViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.UserView get() {
    return Preconditions.checkNotNull(
            module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.UserView> create(UserModule module) {
    return new UserModuleProvideViewFactory(module);
  }
}
