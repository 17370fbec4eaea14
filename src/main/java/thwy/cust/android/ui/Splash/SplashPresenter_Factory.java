/*
 * Creates SplashPresenter instances from two providers. Each get asks both providers again and
 * constructs a new presenter, so nothing is cached here; create is a static shorthand for the
 * constructor.
 */
package thwy.cust.android.ui.Splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.View2> viewProvider;
  private final Provider<UserModel> userModelProvider;

  public SplashPresenter_Factory(Provider<SplashContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
        this.viewProvider = viewProvider;
        this.userModelProvider = userModelProvider;
  }

  @Override
  public SplashPresenter get() {
    // The argument order matches the presenter constructor: view first, then user model.
    return new SplashPresenter(viewProvider.get(),userModelProvider.get());
  }

  public static Factory<SplashPresenter> create(Provider<SplashContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
    return new SplashPresenter_Factory(viewProvider,userModelProvider);
  }
}
