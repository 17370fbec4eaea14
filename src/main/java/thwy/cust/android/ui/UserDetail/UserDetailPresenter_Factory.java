package thwy.cust.android.ui.UserDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

/**
 * Builds a new presenter on every get. presenterProvider yields the view, not a presenter, and
 * nothing is cached.
 */
public final class UserDetailPresenter_Factory
    implements Factory<UserDetailPresenterImpl> {
  private final Provider<UserDetailContract.UserDetailView>
      presenterProvider;

  private final Provider<UserModel> userModelProvider;

  public UserDetailPresenter_Factory(
      Provider<UserDetailContract.UserDetailView> presenterProvider, Provider<UserModel> userModelProvider) {
    this.presenterProvider = presenterProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserDetailPresenterImpl get() {
    return newPresenter();
  }

  /**
   * The providers are asked in argument order, view first, each time this is called.
   */
  public UserDetailPresenterImpl newPresenter() {
    return new UserDetailPresenterImpl(presenterProvider.get(), userModelProvider.get());
  }

  public static Factory<UserDetailPresenterImpl> create(
      Provider<UserDetailContract.UserDetailView> presenterProvider, Provider<UserModel> userModelProvider
  ) {
    return new UserDetailPresenter_Factory(presenterProvider, userModelProvider);
  }
}
