/*
 * Dagger factory for HousePresenter: every get builds a new presenter, reading the view and the
 * UserModel from their providers at that moment, so nothing is cached here.
 */
package thwy.cust.android.ui.House;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class HousePresenterFactory implements Factory<HousePresenter> {
  private final Provider<HouseContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public HousePresenterFactory(Provider<HouseContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public HousePresenter get() {
    return createPresenter();
  }

  public HousePresenter createPresenter() {
    return new HousePresenter(viewProvider.get(), userModelProvider.get());
  }

  /**
   * Stores the providers only; neither is called until get.
   */
  public static Factory<HousePresenter> create(Provider<HouseContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    return new HousePresenterFactory(viewProvider, userModelProvider);
  }
}
