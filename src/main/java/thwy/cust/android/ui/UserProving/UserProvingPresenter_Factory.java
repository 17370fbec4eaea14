package thwy.cust.android.ui.UserProving;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

/**
 * Builds a new presenter on every get. presenterProvider yields the view, not a presenter, and
 * nothing is cached.
 */
public final class UserProvingPresenter_Factory implements Factory<UserProvingPresenterImpl> {
  private final Provider<UserProvingContract.UserProvingView> presenterProvider;

  private final Provider<UserModel> userModelProvider;

  public UserProvingPresenter_Factory(
      Provider<UserProvingContract.UserProvingView> presenterProvider,
      Provider<UserModel> userModelProvider) {
    this.presenterProvider = presenterProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserProvingPresenterImpl get() {
    return newPresenter();
  }

  /**
   * The providers are asked in argument order, view first, on every call.
   */
  public UserProvingPresenterImpl newPresenter() {
    return new UserProvingPresenterImpl(presenterProvider.get(), userModelProvider.get());
  }

  public static Factory<UserProvingPresenterImpl> create(
      Provider<UserProvingContract.UserProvingView> presenterProvider,
      Provider<UserModel> userModelProvider) {
    return new UserProvingPresenter_Factory(presenterProvider, userModelProvider);
  }
}
