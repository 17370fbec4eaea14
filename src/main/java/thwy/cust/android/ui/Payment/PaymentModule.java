/*
 * Dagger module that keeps the page view given to its constructor and hands that same instance out
 * on every provideView call.
 */
package thwy.cust.android.ui.Payment;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentModule implements PaymentContract.PaymentModuleContract {
    private PaymentContract.PaymentPageView view;
    public PaymentModule(PaymentContract.PaymentPageView view){
        this.view = view;
    }

    @Provides
    public PaymentContract.PaymentPageView provideView(){
        return view;
    }
}
