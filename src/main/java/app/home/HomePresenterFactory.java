package app.home;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class HomePresenterFactory implements hd.e_2<HomePresenterImpl> {
  private final Provider<HomeContract.View2> view;

  private final Provider<UserModel> userModelProvider;

  public HomePresenterFactory(Provider<HomeContract.View2> view, Provider<UserModel> userModel) {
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

  public static hd.e_2<HomePresenterImpl> create(Provider<HomeContract.View2> view, Provider<UserModel> userModel) {
    return new HomePresenterFactory(view, userModel);
  }

}
