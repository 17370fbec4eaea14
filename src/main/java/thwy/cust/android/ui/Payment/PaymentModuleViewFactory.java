/*
 * Factory around PaymentModule: get delegates to provideView, which asks the module for the view
 * and throws with the given message when it returns null. create builds a new factory for each
 * call and keeps no other state.
 */
package thwy.cust.android.ui.Payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 视图提供器
 */
public final class PaymentModuleViewFactory implements Factory<PaymentContract.PaymentPageView> {
  private final PaymentModule module;

  public PaymentModuleViewFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public PaymentContract.PaymentPageView get() {
    return provideView();
  }

  public PaymentContract.PaymentPageView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentContract.PaymentPageView> create(PaymentModule module) {
    return new PaymentModuleViewFactory(module);
  }
}
