/*
 * Builds a new CommunityNotifyPresenter on each get, taking the view and the user model from the
 * two providers at that moment. Every call therefore yields a separate presenter with its own
 * paging state.
 */
package app.community.view;

import javax.inject.Provider;

import dagger.internal.Factory;

import thwy.cust.android.model.User.UserModel;

public final class CommunityNotifyPresenterFactory implements Factory<CommunityNotifyPresenter> {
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

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<CommunityNotifyPresenter> create(
      Provider<CommunityNotifyContract.NotifyView> viewProvider,
      Provider<UserModel> userProvider) {
    return new CommunityNotifyPresenterFactory(viewProvider, userProvider);
  }
}
