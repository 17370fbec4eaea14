package thwy.cust.android.ui.Payment;

import hc.d_2;
import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

/**
 * Activity-scoped component. It injects PaymentActivity and exposes its presenter.
 */
@ActivityScope
@d_2(a = {ActivityModule.class, PaymentModule.class}, b = AppComponent.class)
public interface PaymentComponent extends ActivityComponent {

    void inject(PaymentActivity activity);

    PaymentPresenter getPresenter();

}
