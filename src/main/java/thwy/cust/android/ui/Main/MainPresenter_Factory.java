/*
 * Dagger factory that builds a new MainPresenter on each get, reading the view and the user model
 * from their providers at that moment. Every call therefore yields a separate presenter, holding
 * whatever those providers return then.
 */
package thwy.cust.android.ui.Main;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.MainView> view;

  private final Provider<UserModel> userModelProvider;

  public MainPresenter_Factory(
      Provider<MainContract.MainView> view, Provider<UserModel> userModelProvider) {

    this.view = view;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance();
  }

  public MainPresenter newInstance() {

    return new MainPresenter(view.get(), userModelProvider.get());
  }

  public static Factory<MainPresenter> create(Provider<MainContract.MainView> view, Provider<UserModel> userModelProvider) {
    return new MainPresenter_Factory(view, userModelProvider);
  }
}
