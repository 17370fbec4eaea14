package thwy.cust.android.ui.Payment;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Payment.AliPayInfoBean;
import thwy.cust.android.bean.Payment.PermissionBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;

/**
 * Callbacks for the pay flow: returns from payment, Alipay and WeChat pay info, permissions,
 * amount and messages.
 */
public interface PaymentPayHandler {

    void refresh();

    void selectTab(int position);

    /**
     * Takes the same arguments as Activity.onActivityResult.
     */
    void onActivityResultHandled(int requestCode, int resultFromPay, Intent data);


    void handlePayIntent(Intent intent);

    void showPayResult(String message);

    void showAliPayInfo(List<AliPayInfoBean> aliPayInfos);

    void cancelPayment();

    void showMessage(String value);


    void showError(String msg);

    void showWxPayInfo(List<WxPayInfoBean> wxPayInfos);

    void onPayReturn(Intent intent);


    void dismissDialog();

    void showPermissions(List<PermissionBean> permissionBeen);

    void showAmount(String amount);

    void pay();
}
