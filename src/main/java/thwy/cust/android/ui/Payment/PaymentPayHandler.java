/*
 * Declares the operations of a payment flow. These cover starting a payment, picking a pay type by
 * list position, and taking activity results and intents back from the payment step. They also
 * show per-channel pay info, results and permissions, and react to an offline payment success or a
 * locked payment.
 */
package thwy.cust.android.ui.Payment;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Payment.AliPayInfoBean;
import thwy.cust.android.bean.Payment.PermissionBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;

public interface PaymentPayHandler {

    void startPayment();

    void selectPayType(int position);

    void onActivityResultHandled(int requestCode, int resultFromPay, Intent data);


    void handlePayIntent(Intent intent);

    void showPayResult(String message);

    void showAliPayInfo(List<AliPayInfoBean> aliPayInfos);

    void onOfflinePaySuccess();

    void showAbcPayInfo(String value);


    void showUnionPayInfo(String msg);

    void showWxPayInfo(List<WxPayInfoBean> wxPayInfos);

    void onPayReturn(Intent intent);


    void checkPendingPayResult();

    void showPermissions(List<PermissionBean> permissionBeen);

    void showAbcPayResult(String amount);

    void onPayLocked();
}
