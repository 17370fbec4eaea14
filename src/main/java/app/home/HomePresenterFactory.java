/*
 * Dagger factory that builds a new HomePresenterImpl on each get(). It pulls a view and a
 * UserModel from their providers at that moment, so each presenter gets whatever those providers
 * hand out per call.
 */
package app.home;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class HomePresenterFactory implements dagger.internal.Factory<HomePresenterImpl> {
  private final Provider<IndexContract.View2> view;

  private final Provider<UserModel> userModelProvider;

  public HomePresenterFactory(Provider<IndexContract.View2> view, Provider<UserModel> userModel) {
    this.view = view;
    this.userModelProvider = userModel;
  }

  @Override
  public HomePresenterImpl get() {
    return createPresenter();
  }

  public HomePresenterImpl createPresenter() {
    return new HomePresenterImpl(view.get(), userModelProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without querying them; nothing is resolved
   * until get() runs.
   */
  public static dagger.internal.Factory<HomePresenterImpl> create(Provider<IndexContract.View2> view, Provider<UserModel> userModel) {
    return new HomePresenterFactory(view, userModel);
  }

}
