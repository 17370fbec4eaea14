/*
 * Dagger factory for the presenter. Each get call builds a fresh OpinionPresenterImpl from the
 * current values of the view and UserModel providers.
 */
package thwy.cust.android.ui.Opinion;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class OpinionPresenterFactory implements Factory<OpinionPresenterImpl> {
  private final Provider<OpinionContract.View2> viewProvider;
  private final Provider<UserModel> userModelProvider;

  public OpinionPresenterFactory(Provider<OpinionContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public OpinionPresenterImpl get() {
    return createPresenter();
  }

  /**
   * Both providers are read on every call, so nothing is shared between the presenters it returns.
   */
  public OpinionPresenterImpl createPresenter() {
    return new OpinionPresenterImpl(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<OpinionPresenterImpl> create(Provider<OpinionContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    return new OpinionPresenterFactory(viewProvider, userModelProvider);
  }
}
