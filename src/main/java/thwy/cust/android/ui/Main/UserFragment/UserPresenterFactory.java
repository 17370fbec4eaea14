/*
 * Dagger factory for UserPresenterImpl. Each get call builds a new presenter from values read from
 * the providers at that moment, not when the factory is created.
 */
package thwy.cust.android.ui.Main.UserFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class UserPresenterFactory implements Factory<UserPresenterImpl> {
  private final Provider<UserContract.UserView> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public UserPresenterFactory(
      Provider<UserContract.UserView> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserPresenterImpl get() {
    // Every call returns a separate presenter; whether the view and model are shared depends on
    // the providers.
    return new UserPresenterImpl(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<UserPresenterImpl> create(
      Provider<UserContract.UserView> viewProvider, Provider<UserModel> userModelProvider) {
    return new UserPresenterFactory(viewProvider, userModelProvider);
  }
}
