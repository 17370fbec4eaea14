package thwy.cust.android.ui.Payment;

import hd.e_2;
import hd.m_2;

/**
 * 视图提供器
 */
public final class PaymentModuleViewFactory implements e_2<PaymentContract.PaymentPageView> {
  private final PaymentModule module;

  public PaymentModuleViewFactory(PaymentModule module) {
    this.module = module;
  }

  /**
   * Asks the module again on each call. The module always returns the same view instance.
   */
  @Override
  public PaymentContract.PaymentPageView get() {
    return provideView();
  }

  public PaymentContract.PaymentPageView provideView() {
    // The module is expected to return a non-null view. The message text states that rule.
    return m_2.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<PaymentContract.PaymentPageView> create(PaymentModule module) {
    return new PaymentModuleViewFactory(module);
  }
}
