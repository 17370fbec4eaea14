/*
 * Builds a RepairTypeSelectPresenter from a view provider and a user-model provider. Each get asks
 * both providers for a value and constructs a new presenter.
 */
package thwy.cust.android.ui.RepairTypeSelect;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class RepairTypeSelectPresenterFactory implements Factory<RepairTypeSelectPresenter> {
  private final Provider<RepairTypeSelectContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public RepairTypeSelectPresenterFactory(
      Provider<RepairTypeSelectContract.View2> viewProvider,
      Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public RepairTypeSelectPresenter get() {
    // Each call gives a separate presenter that starts at depth 0 with no selection.
    return new RepairTypeSelectPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<RepairTypeSelectPresenter> create(
      Provider<RepairTypeSelectContract.View2> viewProvider,
      Provider<UserModel> userModelProvider) {
    // Static creator that gives the same result as the constructor.
    return new RepairTypeSelectPresenterFactory(viewProvider, userModelProvider);
  }
}
