/*
 * Dagger factory for LoginPresenter. Each get pulls a view and a UserModel from the two providers
 * and builds a new presenter, with no caching; create is the static way to build the factory.
 */
package thwy.cust.android.ui.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public LoginPresenterFactory(Provider<LoginContract.View2> viewProvider, Provider<UserModel> userModelProvider) {  
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public LoginPresenter get() {  
    return createPresenter();
  }

  public LoginPresenter createPresenter() {
    // Provider order matches the constructor: the view first, then the model.
    return new LoginPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<LoginPresenter> create(Provider<LoginContract.View2> viewProvider, Provider<UserModel> userModelProvider) {  
    return new LoginPresenterFactory(viewProvider, userModelProvider);
  }
}
