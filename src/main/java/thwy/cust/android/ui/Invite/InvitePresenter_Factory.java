/*
 * Creates an InvitePresenter on each get call, pulling a view and a UserModel from their
 * providers, and create wraps the constructor. get passes the providers' values in the presenter
 * constructor's parameter order, so both must change together.
 */
package thwy.cust.android.ui.Invite;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class InvitePresenter_Factory implements Factory {
  private final Provider<InviteContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public InvitePresenter_Factory(
      Provider<InviteContract.View2> viewProvider, Provider<UserModel> userModelProvider) {

    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public InvitePresenter get() {
    return new InvitePresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<InvitePresenter> create(
      Provider<InviteContract.View2> viewProvider, Provider<UserModel> userModelProvider) {

    return new InvitePresenter_Factory(viewProvider, userModelProvider);
  }
}
