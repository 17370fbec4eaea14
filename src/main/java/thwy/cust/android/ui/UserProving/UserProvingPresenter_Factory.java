/*
 * Dagger factory for the room verification presenter. Each get calls both providers and constructs
 * a presenter, so separate gets give presenters that do not share the ids read from the intent.
 * The static create method only wraps the providers. UserProvingComponentImpl builds its presenter
 * with new and does not use this class.
 */
package thwy.cust.android.ui.UserProving;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

/**
 * Builds a new presenter on every get. viewProvider yields the view, and
 * nothing is cached.
 */
public final class UserProvingPresenter_Factory implements Factory<UserProvingPresenterImpl> {
  private final Provider<UserProvingContract.UserProvingView> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public UserProvingPresenter_Factory(
      Provider<UserProvingContract.UserProvingView> viewProvider,
      Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserProvingPresenterImpl get() {
    return newPresenter();
  }

  public UserProvingPresenterImpl newPresenter() {
    // The view provider is asked first and the UserModel provider second, matching the
    // constructor's parameter order.
    return new UserProvingPresenterImpl(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<UserProvingPresenterImpl> create(
      Provider<UserProvingContract.UserProvingView> viewProvider,
      Provider<UserModel> userModelProvider) {
    return new UserProvingPresenter_Factory(viewProvider, userModelProvider);
  }
}
