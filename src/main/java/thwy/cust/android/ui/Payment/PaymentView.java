/*
 * Screen operations the payment presenter drives: which pay methods are enabled and selected, one
 * launch call per method and order shape, the outcome screens, and messages. The presenter holds
 * no Android views itself; every display change and external payment launch goes through these
 * methods.
 */
package thwy.cust.android.ui.Payment;

import android.content.Context;

import thwy.cust.android.bean.Payment.WxPayInfoBean;

public interface PaymentView {

    /**
     * The four AliPay overloads match startPayment's cases: fee ids; a cost id with room and
     * amount; new shop order details with isUseFree as 0 or 1; an existing order id.
     */
    void AliPay(String communityID, String feesID, String custID);

    void AliPay(String communityID, String costID, String custID, String roomID, double amt);

    void AliPay(String userID, String goods, String busID, String receiver, String receiverName, String address, String tel, int type, int isUseFree);

    void AliPay(String orderID);

    void setTvSubject(String str);

    void setTvSubjectValue(String str);

    void setAmount(double amount);

    void isEnableWChatPay(boolean isEnable);

    void isEnableAliPay(boolean isEnable);

    void isEnableLinePay(boolean isEnable);

    void getBussPermission(String id);

    /**
     * The callback given here is passed back in on each re-query while polling lasts.
     */
    void queryRZNHOrderStatus(String communityID, String custID, String roomID, String json, PaymentPresenterImpl.OrderStatusCallback callback);

    void setIvAliPaySelectVisible(int visible);

    void setIvWchatPaySelectVisible(int visible);

    void setIvUnionPaySelectVisible(int visible);

    void setIvUnderLineSelectVisible(int visible);

    void setIvABCPaySelectVisible(int visible);

    void dataErr(String msg);

    void isEnableUnionPay(boolean isEnable);

    void isEnableABCPay(boolean isEnable);

    void WchatPay(String communityId, String fees, String custId);

    void WchatPay(String communityId, String cost, String custId, String roomId, double amt);

    void UnionPay(String communityId, String fees, String custId, String roomId, double amt);

    void UnionPay(String communityId, String fees, String custId);

    /**
     * type is 2 from the Wchat tab and 1 from the ABC tab, and desc is the JSON body from the
     * presenter's builders.
     */
    void RZNHWchatPay(int type, String communityId, String custId, String roomId, String desc);

    void PayForBankABC(String message);

    void UnderLinePay(String userID, String goods, String busID, String receiver, String receiverName, String address, String tel, int type, int isUseFree);

    void UnderLinePay(String orderID);

    boolean isInstallWchat();

    boolean isInstallABCAPP();

    void paySuccess();

    void payErr();

    void payCancel();

    void payFail();

    void payLock();

    void payWait();

    void payExist();

    void showCouponBalance(String balance, boolean visible);

    void showMsg(String msg);

    void startUnionPay(String msg);

    void startAliPay(String msg);

    void startWchatPay(WxPayInfoBean wxPayInfoBean);

    /**
     * Used by the presenter to build the polling dialog.
     */
    Context getContext();
}
