/*
 * Dagger factory that builds a PropertyPresenter from a view provider and a UserModel provider.
 * Each get or createPresenter call asks both providers for their current values and returns a new
 * presenter, so nothing is cached; the static create method is only a shorthand for the
 * constructor.
 */
package thwy.cust.android.ui.property;

import javax.inject.Provider;

import dagger.internal.Factory;

import thwy.cust.android.model.User.UserModel;

public final class PresenterFactory implements Factory<PropertyPresenter> {
  private final Provider<PropertyContract.View2> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public PresenterFactory(
      Provider<PropertyContract.View2> viewProvider,
      Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public PropertyPresenter get() {
    return createPresenter();
  }

  public PropertyPresenter createPresenter() {
    return new PropertyPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<PropertyPresenter> create(
      Provider<PropertyContract.View2> viewProvider,
      Provider<UserModel> userModelProvider) {
    return new PresenterFactory(viewProvider, userModelProvider);
  }
}
