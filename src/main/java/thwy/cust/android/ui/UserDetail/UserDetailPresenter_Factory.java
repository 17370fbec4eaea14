/*
 * Dagger factory for the user detail presenter. Each get calls both providers and constructs a
 * presenter, so two gets yield two presenters with separate edit state and separate editType. The
 * static create method wraps the two providers. UserDetailComponentImpl builds its presenter
 * directly with new and does not go through this class.
 */
package thwy.cust.android.ui.UserDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

/**
 * Builds a new presenter on every get. viewProvider yields the view, and
 * nothing is cached.
 */
public final class UserDetailPresenter_Factory
    implements Factory<UserDetailPresenterImpl> {
  private final Provider<UserDetailContract.UserDetailView>
      viewProvider;

  private final Provider<UserModel> userModelProvider;

  public UserDetailPresenter_Factory(
      Provider<UserDetailContract.UserDetailView> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserDetailPresenterImpl get() {
    return newPresenter();
  }

  public UserDetailPresenterImpl newPresenter() {
    // The view provider is called before the UserModel provider, in the order of the constructor's
    // parameters.
    return new UserDetailPresenterImpl(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<UserDetailPresenterImpl> create(
      Provider<UserDetailContract.UserDetailView> viewProvider, Provider<UserModel> userModelProvider
  ) {
    return new UserDetailPresenter_Factory(viewProvider, userModelProvider);
  }
}
