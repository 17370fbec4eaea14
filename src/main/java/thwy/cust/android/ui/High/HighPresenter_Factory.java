/*
 * Factory that builds a new HighPresenter on each get from the current values of its view and
 * user-model providers. The static create helper builds such a factory, and newHighPresenter
 * builds a presenter directly from a view and a model without any providers.
 */
package thwy.cust.android.ui.High;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class HighPresenter_Factory implements Factory {
  private final Provider<HighContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public HighPresenter_Factory(
      Provider<HighContract.View2> provider, Provider<UserModel> userModelProvider1) {
    viewProvider = provider;
    userModelProvider = userModelProvider1;
  }

  @Override
  public HighPresenter get() {
    // The providers are read on every call, so each presenter gets whatever view and model they
    // supply at that moment.
    return new HighPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<HighPresenter> create(
      Provider<HighContract.View2> provider, Provider<UserModel> userModelProvider1) {
    return new HighPresenter_Factory(provider, userModelProvider1);
  }

  /** Proxies {@link HighPresenter#HighPresenter(HighContract.View2, UserModel)}. */
  public static HighPresenter newHighPresenter(HighContract.View2 view2, UserModel userModel) {
    return new HighPresenter(view2, userModel);
  }
}
