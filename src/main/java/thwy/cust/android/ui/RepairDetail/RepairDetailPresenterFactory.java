/*
 * Builds a RepairDetailPresenter from a view provider and a user-model provider. Each get asks
 * both providers for a value and constructs a new presenter.
 */
package thwy.cust.android.ui.RepairDetail;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class RepairDetailPresenterFactory implements Factory<RepairDetailPresenter> {
  private final Provider<RepairDetailContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public RepairDetailPresenterFactory(
      Provider<RepairDetailContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RepairDetailPresenter get() {
    // Nothing is cached, so every call returns a separate presenter with its own state.
    return new RepairDetailPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<RepairDetailPresenter> create(
      Provider<RepairDetailContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    // Static entry point that gives the same result as the constructor.
    return new RepairDetailPresenterFactory(viewProvider, userModelProvider);
  }
}
