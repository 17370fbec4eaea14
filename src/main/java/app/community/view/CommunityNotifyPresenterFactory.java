package app.community.view;

import javax.inject.Provider;

import hd.e_2;

import thwy.cust.android.model.User.UserModel;

/**
 * This factory is unscoped: every get() builds a new presenter, reading the view and user model
 * from their providers at that moment.
 */
public final class CommunityNotifyPresenterFactory implements e_2<CommunityNotifyPresenter> {
  private final Provider<CommunityNotifyContract.NotifyView> viewProvider;
  private final Provider<UserModel> userProvider;

  public CommunityNotifyPresenterFactory(
      Provider<CommunityNotifyContract.NotifyView> viewProvider,
      Provider<UserModel> userProvider) {
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
  }

  @Override
  public CommunityNotifyPresenter get() {
    return newPresenter();
  }

  public CommunityNotifyPresenter newPresenter() {
    return new CommunityNotifyPresenter(viewProvider.get(), userProvider.get());
  }

  public static e_2<CommunityNotifyPresenter> create(
      Provider<CommunityNotifyContract.NotifyView> viewProvider,
      Provider<UserModel> userProvider) {
    return new CommunityNotifyPresenterFactory(viewProvider, userProvider);
  }
}
