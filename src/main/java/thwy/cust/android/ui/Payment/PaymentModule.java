package thwy.cust.android.ui.Payment;

import hc.h_2;
import hc.i_2;

/**
 * Hands out the page view given at construction, unchanged, on every request.
 */
@h_2
public class PaymentModule implements PaymentContract.PaymentModuleContract {
    private PaymentContract.PaymentPageView view;
    public PaymentModule(PaymentContract.PaymentPageView view){
        this.view = view;
    }

    @i_2
    public PaymentContract.PaymentPageView provideView(){
        return view;
    }
}
