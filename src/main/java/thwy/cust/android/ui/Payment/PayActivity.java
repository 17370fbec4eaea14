/*
 * Runs the order payment screen. It shows the order subject, the amount and any coupon deduction,
 * and it shows or hides one row for each pay channel according to what the presenter reports. The
 * PaymentPresenterImpl created in init() drives the flow, and this activity acts as its view. When
 * the presenter asks for a channel, the activity sends the matching ServiceApi request through
 * addRequest and passes the parsed reply back through showAliPayInfo, showWxPayInfo,
 * showUnionPayInfo or showAbcPayInfo. The presenter then calls one of the start methods here to
 * hand off to the Alipay, WeChat, UnionPay or ABC bank SDK. onNewIntent, onResume and
 * onActivityResult pass every return from those apps to the presenter, which ends the flow by
 * calling one of the pay* methods that open PayResultActivity.
 */
package thwy.cust.android.ui.Payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.pritario.httpmodel.base.BaseObserver;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import com.example.caller.BankABCCaller;
import request.RequestCallback;
import request.ServiceApi;
import util.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConstants;
import thwy.cust.android.app.AppPreferences;
import thwy.cust.android.app.TitleBarController;
import thwy.cust.android.app.TitleBarView;
import thwy.cust.android.bean.Payment.AliPayInfoBean;
import thwy.cust.android.bean.Payment.PermissionBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;
import thwy.cust.android.ui.PayResult.PayResultActivity;
import thwy.cust.android.ui.Shop.BaseActivity;

@ContentView(value = R.layout.layout_pay)
public class PayActivity extends  BaseActivity implements PaymentView {

    /**
     * 支付类型
     */
    public static final class PayType {
        /**
         * These values are passed to presenter.selectPayType and must stay distinct from each other.
         */
        public static final int TYPE_ALIPAY = 1;           //支付宝

        /**
         * WeChat Pay code, sent by a click on the rl_wchatpay row.
         */
        public static final int TYPE_WCHAT = 2;

        public static final int TYPE_UNIONPAY = 3;        //银联支付

        public static final int TYPE_UNDER_LINE = 4;      //线下支付

        /**
         * ABC bank app code, sent by a click on the rl_ABC_pay row.
         */
        public static final int TYPE_ABC = 5;
    }

    /**
     * init() creates this in onCreate. Every callback, click and lifecycle hook below calls it
     * without a null check, so it has to be assigned before any of them run.
     */
    private PaymentPayHandler presenter;

    /**
     * Views are looked up by id from the layout. A view with a given id must exist in layout_pay,
     * or the setter that uses it will fail on a null field.
     */
    @ViewInject(value = R.id.tv_subject)
    private AppCompatTextView tvSubject;
    @ViewInject(value = R.id.tv_subject_value)
    private AppCompatTextView tvSubjectValue;
    @ViewInject(value = R.id.tv_amount)
    private AppCompatTextView tvAmount;
    @ViewInject(value = R.id.iv_alipay_select)
    private AppCompatImageView ivAlipaySelect;
    @ViewInject(value = R.id.iv_wchatpay_select)
    private AppCompatImageView ivWchatSelect;
    @ViewInject(value = R.id.iv_unionpay_select)
    private AppCompatImageView ivUnionpaySelect;
    @ViewInject(value = R.id.iv_ABC_select)
    private ImageView ivAbcSelect;
    @ViewInject(value = R.id.rl_alipay)
    private RelativeLayout rlAlipay;
    @ViewInject(value = R.id.rl_wchatpay)
    private RelativeLayout rlWchat;
    @ViewInject(value = R.id.rl_unionpay)
    private RelativeLayout rlUnionpay;
    @ViewInject(value = R.id.btn_pay)
    private AppCompatButton btnPay;
    @ViewInject(value = R.id.tv_balance)
    private TextView tvBalance;
    @ViewInject(value = R.id.ly_show)
    private LinearLayout lyShow;
    @ViewInject(value = R.id.rl_under_line)
    private RelativeLayout rlUnderLine;
    @ViewInject(value = R.id.iv_line_select)
    private ImageView ivLineSelect;
    @ViewInject(value = R.id.rl_ABC_pay)
    private RelativeLayout rlAbcPay;

    /**
     * The title bar controller is built in init(). It is given this activity and sets the back
     * style, back arrow and title.
     */
    private TitleBarView titleBar;
    /**
     * Sets up the screen after the base class has run. Because onResume comes after onCreate, the
     * presenter already exists when checkPendingPayResult is first called.
     */
    @Override
    protected void  onCreate(@Nullable Bundle save){
        super.onCreate(save);
        init();
    }

    /**
     * Every intent that reaches this screen while it is already running is sent to the presenter,
     * including the reply from the ABC bank app that PayForBankABC launches.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.onPayReturn(intent);
    }

    /**
     * The presenter has to be built before handlePayIntent is called, because that call reads the
     * launch intent's extras and starts filling the view through the setters below.
     */
    private void init() {
        titleBar = new TitleBarController(this);
        titleBar.setBackStyle(1);
        titleBar.setBackVisible(true);
        titleBar.setTitle(true, getString(R.string.pay_title));
        presenter = new PaymentPresenterImpl(this);
        presenter.handlePayIntent(getIntent());
    }

    /**
     * The message is shown before the screen closes, so the user still sees why the order could
     * not be loaded.
     */
    @Override
    public void dataErr(String msg) {
        showMsg(msg);
        finish();
    }

    @Override
    public void setTvSubject(String str) {
        tvSubject.setText(str);
    }

    @Override
    public void setTvSubjectValue(String str) {
        tvSubjectValue.setText(str);
    }

    /**
     * The pay_amount resource is used as a format pattern with one double argument. It needs a
     * specifier that accepts a double. For example, with %.2f, 12.5 is shown as 12.50.
     */
    @Override
    public void setAmount(double amount) {
        tvAmount.setText(String.format(getString(R.string.pay_amount), amount));
    }

    /**
     * The int is passed straight to setVisibility, so callers send View.VISIBLE, View.INVISIBLE or
     * View.GONE. The four setters below work the same way for their check marks.
     */
    @Override
    public void setIvAliPaySelectVisible(int visible) {
        ivAlipaySelect.setVisibility(visible);
    }

    @Override
    public void setIvUnionPaySelectVisible(int visible) {
        ivUnionpaySelect.setVisibility(visible);
    }

    @Override
    public void setIvWchatPaySelectVisible(int visible) {
        ivWchatSelect.setVisibility(visible);
    }

    @Override
    public void setIvABCPaySelectVisible(int visible) {
        ivAbcSelect.setVisibility(visible);
    }

    @Override
    public void setIvUnderLineSelectVisible(int visible) {
        ivLineSelect.setVisibility(visible);
    }

    /**
     * Parses a JSON array of PermissionBean with Gson and gives it to the presenter. On error the
     * message is shown and null is passed, so showPermissions has to accept a null list.
     */
    RequestCallback<Object> permissionCallback = new RequestCallback<Object>() {
        @Override
        protected void onSuccess(String bean) {
            super.onSuccess(bean);
            List<PermissionBean> permissionBeanList = new Gson().fromJson(bean, new com.google.gson.reflect.TypeToken<List<PermissionBean>>(){}.getType());
            presenter.showPermissions(permissionBeanList);
        }

        @Override
        protected void onError(String errorMsg) {
            super.onError(errorMsg);
            showMsg(errorMsg);
            presenter.showPermissions(null);
        }

        @Override
        protected void onFinish() {
            super.onFinish();
            // Each RequestCallback closes the shared loading dialog from LoadingDialog.getInstance
            // when it finishes, whether it succeeded or failed.
            LoadingDialog.getInstance(null).dismiss();
        }
    };

    /**
     * Asks the server which pay channels this order allows. The reply ends in
     * presenter.showPermissions, which decides through the isEnable* methods which rows stay
     * visible.
     */
    @Override
    public void getBussPermission(String orderId) {
        addRequest(new ServiceApi().checkPayInfo(orderId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCacheData, Object data) {
                // The flag is the only test of a good reply in each request here. Data is parsed
                // only when it is true. When it is false, onSuccess does nothing, the presenter is
                // not called, and only the progress indicator goes away.
                if (isCacheData){
                    List<PermissionBean> permissionBeanList = new Gson().fromJson(data.toString(), new com.google.gson.reflect.TypeToken<List<PermissionBean>>(){}.getType());
                    presenter.showPermissions(permissionBeanList);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCacheData, String errorMsg) {
                showMsg(errorMsg);
                presenter.showPermissions(null);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * When visible is true, str is put into the label exactly as given. With "5.00" the label
     * reads "(已使用优惠券抵扣: ￥5.00元)". When visible is false, the label is removed from the layout with
     * GONE.
     */
    @Override
    public void showCouponBalance(String str, boolean visible) {
        if (visible) {
            tvBalance.setVisibility(View.VISIBLE);
            tvBalance.setText(" (已使用优惠券抵扣: ￥" + str + "元)");
        } else {
            tvBalance.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the raw reply text to presenter.showUnionPayInfo without parsing it. An error whose
     * text contains pay_lock_str goes to onPayLocked, and any other error is shown.
     */
    RequestCallback<Object> unionPayCallback = new RequestCallback<Object>() {
        @Override
        protected void onSuccess(String bean) {
            super.onSuccess(bean);
            presenter.showUnionPayInfo(bean);
        }

        @Override
        protected void onError(String errorMsg) {
            super.onError(errorMsg);
            if (errorMsg.contains(getString(R.string.pay_lock_str))){
                presenter.onPayLocked();
            }else {
                showMsg(errorMsg);
            }
        }

        @Override
        protected void onFinish() {
            super.onFinish();
            LoadingDialog.getInstance(null).dismiss();
        }
    };

    /**
     * Asks the server for a UnionPay order for orderId. On success the reply text is passed on
     * unchanged, and the presenter turns it into a transaction number for startUnionPay.
     */
    @Override
    public  void UnionPay(String orderId,String custId,String corpId) {

        addRequest(new ServiceApi().generateUnionPayOrder(orderId ,custId,corpId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCacheData, Object data) {
                if (isCacheData){
                    presenter.showUnionPayInfo(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCacheData, String errorMsg) {
                // An error whose text contains the pay_lock_str resource is not shown. Control
                // goes back to presenter.onPayLocked() instead. Any other error text is shown as received.
                // The same rule is repeated in each pay request below.
                if (errorMsg.contains(getString(R.string.pay_lock_str))){
                    presenter.onPayLocked();
                }else {
                    showMsg(errorMsg);
                }
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * This overload has a business id and an amount. ServiceApi receives bussId second, after
     * orderId and before custId and corpId, so the argument order differs from this method's
     * parameters. The AliPay and WchatPay overloads with bussId reorder their arguments the same
     * way.
     */
    @Override
    public void UnionPay(String orderId, String custId, String corpId, String bussId, double Amount) {
        addRequest(new ServiceApi().generateUnionPayPrecOrder(orderId ,bussId,custId,corpId,Amount), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCacheData, Object data) {
                if (isCacheData){
                    presenter.showUnionPayInfo(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCacheData, String errorMsg) {
                if (errorMsg.contains(getString(R.string.pay_lock_str))){
                    presenter.onPayLocked();
                }else {
                    showMsg(errorMsg);
                }
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });}

     /**
      * Parses a JSON array of WxPayInfoBean and gives the list to presenter.showWxPayInfo. Lock
      * errors go to onPayLocked, and any other error text is shown.
      */
     RequestCallback<Object> wxPayCallback = new RequestCallback<Object>() {
        @Override
        protected void onSuccess(String bean) {
            super.onSuccess(bean);
            List<WxPayInfoBean> list = new Gson().fromJson(bean, new com.google.gson.reflect.TypeToken<List<WxPayInfoBean>>(){}.getType());
            presenter.showWxPayInfo(list);
        }

        @Override
        protected void onError(String errorMsg) {
            super.onError(errorMsg);
            if (errorMsg.contains(getString(R.string.pay_lock_str))) {
                presenter.onPayLocked();
            } else {
                showMsg(errorMsg);
            }
        }

        @Override
        protected void onFinish() {
            super.onFinish();
            LoadingDialog.getInstance(null).dismiss();
        }
    };

    /**
     * Builds a WeChat app payment request from the signed fields the server returned and sends it
     * to the WeChat client. The result does not come back through this method.
     */
    @Override
    public void startWchatPay(WxPayInfoBean wxPayInfoBean) {
        // The server's appid is saved first so that later WeChat callbacks can read the same id.
        // Registration and the request then use that id.
        AppPreferences.getInstance().setWxAppId(wxPayInfoBean.appid);
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        wxapi.registerApp(wxPayInfoBean.appid);

        PayReq request = new PayReq();
        request.appId = wxPayInfoBean.appid;
        request.partnerId = wxPayInfoBean.partnerid;
        request.prepayId= wxPayInfoBean.prepayid;
        // The WeChat SDK expects this fixed package value for app payments, along with the
        // server-side signature in sign.
        request.packageValue = "Sign=WXPay";
        request.nonceStr= wxPayInfoBean.noncestr;
        // Appending an empty string turns the timestamp into the String field that PayReq holds.
        request.timeStamp= wxPayInfoBean.timestamp + "";
        request.sign= wxPayInfoBean.sign;
        wxapi.sendReq(request);
    }

    /**
     * Parses a JSON array of AliPayInfoBean and gives it to presenter.showAliPayInfo. Error
     * handling is the same as in the other pay callbacks.
     */
    RequestCallback<Object> aliPayCallback = new RequestCallback<Object>() {
        @Override
        protected void onSuccess(String bean) {
            super.onSuccess(bean);
            List<AliPayInfoBean> list = new Gson().fromJson(bean, new com.google.gson.reflect.TypeToken<List<AliPayInfoBean>>(){}.getType());
            presenter.showAliPayInfo(list);
        }

        @Override
        protected void onError(String errorMsg) {
            super.onError(errorMsg);
            if (errorMsg.contains(getString(R.string.pay_lock_str))) {
                presenter.onPayLocked();
            } else {
                showMsg(errorMsg);
            }
        }

        @Override
        protected void onFinish() {
            super.onFinish();
            LoadingDialog.getInstance(null).dismiss();
        }
    };

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on an xUtils background task
     * rather than on the main thread.
     */
    @Override
    public void startAliPay(String orderInfo) {
        x.task().run(new PayTaskRunnable(orderInfo));
    }

    /**
     * Holds the signed order string for a single Alipay call. A new instance is created for each
     * startAliPay.
     */
    class PayTaskRunnable implements Runnable {
        String orderInfo = "";
        public PayTaskRunnable(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(PayActivity.this);
            // 调用支付接口，获取支付结果
            final String result = alipay.pay(orderInfo, true);

            // The result string is posted back to the main thread before the presenter gets it,
            // because the presenter goes on to update views or open the result screen.
            x.task().post(new Runnable() {
                @Override
                public void run() {
                    presenter.showPayResult(result);
                }
            });
        }
    }

    /**
     * Asks the server for an Alipay order. The reply is parsed as an AliPayInfoBean list and
     * handed to the presenter, which then calls startAliPay with the order string.
     */
    @Override
    public void AliPay(String orderId, String custId, String corpId) {
        addRequest(new ServiceApi().generateAlipayOrder(orderId ,custId,corpId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCacheData, Object data) {
                if (isCacheData){
                    List<AliPayInfoBean> list = new Gson().fromJson(data.toString(), new com.google.gson.reflect.TypeToken<List<AliPayInfoBean>>(){}.getType());
                    presenter.showAliPayInfo(list);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCacheData, String errorMsg) {
                if (errorMsg.contains(getString(R.string.pay_lock_str))){
                    presenter.onPayLocked();
                }else {
                    showMsg(errorMsg);
                }
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * The business-order form of the Alipay request. Its amount is a double, and bussId is moved
     * to second place for ServiceApi.
     */
    @Override
    public void AliPay(String orderId, String custId, String corpId, String bussId, double Amount) {
        addRequest(new ServiceApi().generateAlipayPrecOrder(orderId ,bussId,custId,corpId,Amount), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCacheData, Object data) {
                if (isCacheData){
                    List<AliPayInfoBean> list = new Gson().fromJson(data.toString(), new com.google.gson.reflect.TypeToken<List<AliPayInfoBean>>(){}.getType());
                    presenter.showAliPayInfo(list);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCacheData, String errorMsg) {
                if (errorMsg.contains(getString(R.string.pay_lock_str))){
                    presenter.onPayLocked();
                }else {
                    showMsg(errorMsg);
                }
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }
            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });

    }

    /**
     * Creates a business order through generateBusinessOrder and handles the reply as an Alipay
     * order. All nine values are passed in the same order they arrive, and amount and content are
     * ints here.
     */
    @Override
    public void AliPay(String hotelId, String bussId, String orderId, String custId, String staffName,
                       String staffPhone, String remark, int amount, int content) {
        addRequest(new ServiceApi().generateBusinessOrder(hotelId,bussId,orderId,custId,staffName,staffPhone,remark,amount,content), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCacheData, Object data) {
                if (isCacheData){
                    List<AliPayInfoBean> list = new Gson().fromJson(data.toString(), new com.google.gson.reflect.TypeToken<List<AliPayInfoBean>>(){}.getType());
                    presenter.showAliPayInfo(list);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCacheData, String errorMsg) {
                if (errorMsg.contains(getString(R.string.pay_lock_str))){
                    presenter.onPayLocked();
                }else {
                    showMsg(errorMsg);
                }
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }
            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * Asks the server for a WeChat order. The parsed list goes to presenter.showWxPayInfo, which
     * in turn calls startWchatPay.
     */
    @Override
    public void WchatPay(String orderId,String custId,String corpId) {
        addRequest(new ServiceApi().generateWeixinOrder(orderId,custId,corpId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCacheData, Object data) {
                if (isCacheData){
                    List<WxPayInfoBean> list = new Gson().fromJson(data.toString(), new com.google.gson.reflect.TypeToken<List<WxPayInfoBean>>(){}.getType());
                    presenter.showWxPayInfo(list);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCacheData, String errorMsg) {
                if (errorMsg.contains(getString(R.string.pay_lock_str))){
                    presenter.onPayLocked();
                }else {
                    showMsg(errorMsg);
                }
            }
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }
            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * The business-order form of the WeChat request. Like the other overloads that take bussId, it
     * sends bussId second.
     */
    @Override
    public void WchatPay(String orderId,String custId,String corpId,String bussId, double Amount) {
        addRequest(new ServiceApi().generateWeixinPrecOrder(orderId,bussId,custId,corpId,Amount), new BaseObserver() {

            @Override
            protected void onSuccess(boolean isCacheData, Object data) {
                if (isCacheData){
                    List<WxPayInfoBean> list = new Gson().fromJson(data.toString(), new com.google.gson.reflect.TypeToken<List<WxPayInfoBean>>(){}.getType());
                    presenter.showWxPayInfo(list);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCacheData, String errorMsg) {
                if (errorMsg.contains(getString(R.string.pay_lock_str))){
                    presenter.onPayLocked();
                }else {
                    showMsg(errorMsg);
                }
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }
            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * Creates an offline-payment order for orderId. No external app is started, and the outcome is
     * known as soon as the reply arrives.
     */
    @Override
    public void UnderLinePay(String orderId) {
        addRequest(new ServiceApi().generateOfflineAlipayOrder(orderId), new BaseObserver() {

            @Override
            protected void onSuccess(boolean isCacheData, Object data) {
                // For offline payment, a flagged success shows the server text and then calls
                // onOfflinePaySuccess on the presenter. No result screen is opened from here.
                if (isCacheData){
                    showMsg(data.toString());
                    presenter.onOfflinePaySuccess();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCacheData, String errorMsg) {
                if (errorMsg.contains(getString(R.string.pay_lock_str))){
                    presenter.onPayLocked();
                }else {
                    showMsg(errorMsg);
                }
            }
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }
            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * Offline payment for a rental built from the same nine values as the business AliPay
     * overload, sent through createRental.
     */
    @Override
    public void UnderLinePay(String hotelId, String bussId, String orderId, String custId, String staffName,
                             String staffPhone, String remark, int amount, int content) {
        addRequest(new ServiceApi().createRental(hotelId,bussId,orderId,custId,staffName,staffPhone,remark,amount,content), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCacheData, Object data) {
                if (isCacheData){
                    showMsg(data.toString());
                    presenter.onOfflinePaySuccess();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCacheData, String errorMsg) {
                if (errorMsg.contains(getString(R.string.pay_lock_str))){
                    presenter.onPayLocked();
                }else{
                    showMsg(errorMsg);
                }
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }
            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * Sends a payment through payTrust. The reply has a PayInfo field whose shape depends on
     * payType: 1 reads it as a string for the ABC bank app, and 2 reads it as a JSON object for
     * WeChat. Any other payType gets no further handling after a good reply.
     */
    @Override
    public void RZNHWchatPay(final int payType, String orderId, String custId, String corpId, String bizType) {
        addRequest(new ServiceApi().payTrust(payType, orderId, custId, corpId, bizType), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCacheData, Object data) {
                // When the flag is false, the server text is shown, and nothing is parsed.
                if (!isCacheData) {
                    showMsg(data.toString());
                    return;
                }
                // A JSONException in either branch is only printed. The presenter is not called,
                // so the user stays on this screen with no result.
                if (payType == 1) {
                    try {
                        String payInfo = new JSONObject(data.toString()).getString("PayInfo");
                        presenter.showAbcPayInfo(payInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (payType == 2) {
                    try {
                        // The single WeChat object is wrapped in a one-element list so that it
                        // goes through the same showWxPayInfo path as the list replies above.
                        JSONObject payInfoJson = new JSONObject(data.toString()).getJSONObject("PayInfo");
                        WxPayInfoBean bean = new Gson().fromJson(payInfoJson.toString(), new com.google.gson.reflect.TypeToken<WxPayInfoBean>(){}.getType());
                        List<WxPayInfoBean> list = new ArrayList<>();
                        list.add(bean);
                        presenter.showWxPayInfo(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCacheData, String errorMsg) {
                // Unlike the other pay requests, a lock error here is dropped silently and does
                // not call presenter.onPayLocked() again.
                if (!errorMsg.contains(getString(R.string.pay_lock_str))){
                    showMsg(errorMsg);
                }
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }
            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void AliPay(String orderId) {
        addRequest(new ServiceApi().continueAlipayOrder(orderId), new BaseObserver() {

            @Override
            protected void onSuccess(boolean isCacheData, Object data) {
                if (isCacheData){
                    List<AliPayInfoBean> list = new Gson().fromJson(data.toString(), new com.google.gson.reflect.TypeToken<List<AliPayInfoBean>>(){}.getType());
                    presenter.showAliPayInfo(list);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCacheData, String errorMsg) {
                if (errorMsg.contains(getString(R.string.pay_lock_str))){
                    presenter.onPayLocked();
                }else {
                    showMsg(errorMsg);
                }

            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }
            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });

    }

    /**
     * Each isEnable* method shows its channel row with VISIBLE or removes it with GONE. A removed
     * row takes no space and cannot be clicked.
     */
    @Override
    public void isEnableAliPay(boolean b) {
        if (b) {
            rlAlipay.setVisibility(View.VISIBLE);
        } else {
            rlAlipay.setVisibility(View.GONE);
        }
    }

    @Override
    public void isEnableWChatPay(boolean b) {
        if (b) {
            rlWchat.setVisibility(View.VISIBLE);
        } else {
            rlWchat.setVisibility(View.GONE);
        }
    }

    @Override
    public void isEnableUnionPay(boolean b) {
        if (b) {
            rlUnionpay.setVisibility(View.VISIBLE);
        } else {
            rlUnionpay.setVisibility(View.GONE);
        }
    }

    @Override
    public void isEnableLinePay(boolean b) {
        if (b) {
            rlUnderLine.setVisibility(View.VISIBLE);
        } else {
            rlUnderLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void isEnableABCPay(boolean b) {
        if (b) {
            rlAbcPay.setVisibility(View.VISIBLE);
        } else {
            rlAbcPay.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the WeChat install with the id from AppConstants, not the server appid that
     * startWchatPay saves.
     */
    @Override
    public boolean isInstallWchat() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        wxApi.registerApp(AppConstants.getWxAppId());
        return wxApi.isWXAppInstalled();
    }

    /**
     * Asks the ABC caller library whether the bank app can be launched on this device.
     */
    @Override
    public boolean isInstallABCAPP() {
        return  BankABCCaller.isBankABCAvaiable(this);
    }

    /**
     * Starts the UnionPay plugin with the transaction number tn from showUnionPayInfo, passing
     * null for the two middle arguments.
     */
    @Override
    public void startUnionPay(String tn) {
        com.unionpay.UPPayAssistEx.startPay(this, null, null, tn, "00");
    }

    @Override
    public void PayForBankABC(String payInfo) {
        // The bank app answers by starting this screen again (onNewIntent).
        BankABCCaller.startBankABC(this, getPackageName(), PayActivity.class.getName(), "pay", payInfo);
    }

    /**
     * Runs every time the screen comes back to the front, such as after returning from an external
     * pay app. The presenter uses it to look for a result that is still waiting.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.checkPendingPayResult();
    }

    /**
     * Result screen type codes used below are: 1 success, 2 wait, 3 fail, 4 lock, 5 error, 6
     * cancel, 7 already exists. Calling finish() after startActivity keeps this screen out of the
     * back stack.
     */
    @Override
    public void paySuccess() {
        Intent i = new Intent();
        i.setClass(this, PayResultActivity.class);
        // setFlags replaces any flags already on the intent. Here SINGLE_TOP is the only flag, so
        // a PayResultActivity already on top gets the new intent instead of a second copy.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("type", 1);
        startActivity(i);
        finish();
    }

    /**
     * Same as paySuccess, with type 2.
     */
    @Override
    public void payWait() {
        Intent i = new Intent();
        i.setClass(this, PayResultActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("type", 2);
        startActivity(i);
        finish();
    }

    /**
     * Same as paySuccess, with type 3.
     */
    @Override
    public void payFail() {
        Intent i = new Intent();
        i.setClass(this, PayResultActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("type", 3);
        startActivity(i);
        finish();
    }

    /**
     * Same as paySuccess, with type 4. The presenter reaches it after onPayLocked.
     */
    @Override
    public void payLock() {
        Intent i = new Intent();
        i.setClass(this, PayResultActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("type",4 );
        startActivity(i);
        finish();
    }

    @Override
    public void payCancel(){
        Intent i = new Intent();
        i.setClass(this, PayResultActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("type",6);
        startActivity(i);
        finish();
    }

    @Override
    public void payErr(){
        Intent i = new Intent();
        i.setClass(this, PayResultActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("type",5);
        startActivity(i);
        finish();
   }

    @Override
    public void payExist(){            //交易已存在
        Intent i = new Intent();
        i.setClass(this, PayResultActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("type",7);
        startActivity(i);
        finish();
    }

    /**
     * Polls the trust-pay order status without a progress indicator. When the flag is true, the
     * order is reported as paid. When it is false or the request fails, it is reported as pending,
     * and callback gets exactly one of the two calls.
     */
    @Override
    public void queryRZNHOrderStatus(String orderId, String custId, String corpId, String bizType, PaymentPresenterImpl.OrderStatusCallback callback) {

        // A null callback sends no request at all, because the reply would have nowhere to go.
        if(callback == null) return;

        addRequest(new ServiceApi().queryTrustPay(orderId,custId,corpId,bizType), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCacheData, Object data) {
                if(isCacheData) {
                    callback.onOrderPaid();
                } else {
                    callback.onOrderPending();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCacheData, String errorMsg) {
                callback.onOrderPending();
            }

            // Left empty so the status poll neither shows nor hides the progress indicator.
            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    /**
     * xUtils binds a click on any of these ids to onViewClick. Channel rows only record the choice
     * with selectPayType, and nothing is paid until btn_pay is tapped.
     */
    @Event(value = { R.id.btn_pay,R.id.iv_back,R.id.rl_alipay,R.id.rl_unionpay,
            R.id.rl_under_line,R.id.rl_wchatpay,R.id.rl_ABC_pay })
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_alipay:
                presenter.selectPayType(PayType.TYPE_ALIPAY);
                break;
            case R.id.rl_wchatpay:
                presenter.selectPayType(PayType.TYPE_WCHAT);
                break;
            case R.id.rl_unionpay:
                //首先判断是否安装银联支付
                if(com.unionpay.UPPayAssistEx.checkInstalled(this)){
                    presenter.selectPayType(PayType.TYPE_UNIONPAY);
                }else{
                    showMsg(getString(R.string.pay_install_union));   //如果没安装银联，先提示安装
                    // installUPPayPlugin returns true only when it could start installing the
                    // plugin. Only in that case is UnionPay selected. Otherwise the previous
                    // choice is kept.
                    if(com.unionpay.UPPayAssistEx.installUPPayPlugin(this)){
                        presenter.selectPayType(PayType.TYPE_UNIONPAY);
                    }
                }
                break;
            case R.id.rl_under_line:
                presenter.selectPayType(PayType.TYPE_UNDER_LINE);
                break;
            case R.id.rl_ABC_pay:
                presenter.selectPayType(PayType.TYPE_ABC);
                break;
            case R.id.btn_pay:
                // The pay button goes through presenter.startPayment(), not onPayLocked().
                presenter.startPayment();
                break;
            // The back arrow closes the screen without telling the presenter, so no result screen
            // is opened.
            case  R.id.iv_back :
                finish();
                break ;
        }
    }

    /**
     * Every activity result, including any a pay plugin delivers here, is passed to the presenter
     * unchanged, along with its request and result codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResultHandled(requestCode, resultCode, data);
    }

    /**
     * Only calls the base class. No request or presenter is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
