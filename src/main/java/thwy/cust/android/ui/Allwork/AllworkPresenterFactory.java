/*
 * Builds AllworkPresenter from view and user model providers, pulling a fresh value from each
 * provider on every call. get and createPresenter construct the presenter the same way, and the
 * static create wraps the two providers in a new factory.
 */
package thwy.cust.android.ui.Allwork;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

import dagger.internal.Factory;

public final class AllworkPresenterFactory implements Factory<AllworkPresenter> {
  private final Provider<AllworkContract.View2> viewProvider;
  private final Provider<UserModel> userModelProvider;

  public AllworkPresenterFactory(Provider <AllworkContract.View2> viewProvider, Provider <UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public AllworkPresenter get() {
    return new AllworkPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<AllworkPresenter> create(Provider<AllworkContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    return new AllworkPresenterFactory(viewProvider, userModelProvider);
  }
  public AllworkPresenter createPresenter(){
      return new AllworkPresenter(viewProvider.get(), userModelProvider.get());
  }
}
