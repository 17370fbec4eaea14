/*
 * Dagger factory for PaymentPresenter: every get() call builds a new presenter, taking a fresh
 * view and UserModel from the two providers it was given, so scoping or sharing depends only on
 * those providers.
 */
package thwy.cust.android.ui.Payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final Provider<PaymentContract.PaymentPageView> viewProvider;
  private final Provider<UserModel> userModelProvider;

  public PaymentPresenter_Factory(
      Provider<PaymentContract.PaymentPageView> viewProvider,
      Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public PaymentPresenter get() {
    return new PaymentPresenter(viewProvider.get(), userModelProvider.get());
  }

  /**
   * Static entry point that simply wraps the two providers in a new factory.
   */
  public static Factory<PaymentPresenter> create(
      Provider<PaymentContract.PaymentPageView> viewProvider,
      Provider<UserModel> userModelProvider) {
    return new PaymentPresenter_Factory(viewProvider, userModelProvider);
  }
}
