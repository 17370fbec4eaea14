/*
 * Dagger component for the payment activity scope, built from ActivityModule and PaymentModule on
 * top of AppComponent; it injects PaymentActivity and exposes the presenter.
 */
package thwy.cust.android.ui.Payment;

import dagger.Component;
import thwy.cust.android.ui.Base.ActivityComponent;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityScope;
import thwy.cust.android.ui.Base.AppComponent;

@ActivityScope
@Component(modules = {ActivityModule.class, PaymentModule.class}, dependencies = AppComponent.class)
public interface PaymentComponent extends ActivityComponent {

    void inject(PaymentActivity activity);

    PaymentPresenter getPresenter();

}
