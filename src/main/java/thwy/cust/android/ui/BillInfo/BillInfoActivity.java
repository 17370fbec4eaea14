/*
 * Shows one bill, either already paid or a list of unpaid fees, and lets the user pay it through
 * Alipay or WeChat. onCreate builds the Dagger component, takes the presenter from it and hands it
 * the launch intent. The presenter then drives every view setter here and calls back into AliPay
 * or WeChatPay, which request an order from the server and pass the reply back to the presenter.
 * The presenter in turn calls startAliPay or startWeChatPay. Alipay's result returns through
 * onAliPayResult and always ends in one of the pay methods, which open PayResultActivity and close
 * this screen.
 */
package thwy.cust.android.ui.BillInfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.pritario.httpmodel.base.BaseObserver;
import com.tencent.mm.sdk.modelpay.PayReq;

import request.ServiceApi;

import util.DensityUtil;

import app.databinding.ActivityBillInfoBinding;

import thwy.cust.android.R;
import thwy.cust.android.bean.Payment.WxPayInfoBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.PayResult.PayResultActivity;

/*
* 账单详情的界面
* */

public class BillInfoActivity extends BaseActivity implements BillInfoContract.View2{

    //带入的参数
    public static final String param_payment_bill_bean = "param_payment_bill_bean";          //结算缴费时，账单对象
    /**
     * Both extras are read by the presenter's handleIntent. A non-empty fee list makes the screen
     * an unpaid bill with a pay box; otherwise the single bill object is shown as already paid. If
     * neither is present, only an error message appears.
     */
    public static final String param_payment_fees_bean_list = "param_payment_fees_bean_list";//未缴费时，费用对象数组

    //presenter
    private BillInfoContract.Presenter presenter;

    //界面
    private ActivityBillInfoBinding binding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化状态栏
        initStatusBar();
        //初始化布局文件
        binding = DataBindingUtil.setContentView(this,R.layout.activity_bill_info);
        //初始化presenter
        BillInfoComponent component = DaggerBillInfoComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setBillInfoModule(new BillInfoModule(this))
                .build();
        component.inject(this);
        // getPresenter builds a new presenter on each call, so it is called once and the result is
        // kept in the field.
        presenter = component.getPresenter();
        // binding must already be set before this call, because handleIntent immediately calls the
        // view setters and each of them writes through binding.
        presenter.handleIntent(getIntent());

        //修改左边返回按钮的图标大小
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables uses the drawable's own bounds, which start at zero size, so each
        // icon is given an explicit square size first (20dp here, converted to pixels).
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this,20f), (int) DensityUtil.dp2px(this,20f));
        binding.titleLeftText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * The presenter calls this from handleIntent only after the intent data checks out. Each
     * payment row passes a fixed code to selectPayType (0 Alipay, 1 WeChat, 2 UnionPay), and the
     * pay button then acts on whichever code was stored last.
     */
    @Override
    public void initListener() {
        //左上返回按钮 点击事件
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.alipayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectPayType(0);
            }
        });
        binding.wechatPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectPayType(1);
            }
        });
        binding.unionpayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectPayType(2);
            }
        });
        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.pay();
            }
        });
    }

    @Override
    public void setTvBillSettlementDrawable(@DrawableRes int resId) {
        //设置顶部图标
        Drawable drawable = ContextCompat.getDrawable(this, resId);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this,100f), (int) DensityUtil.dp2px(this,100f));
        binding.billSettlementText.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void setTvTitleText(String text) {
        binding.titleText.setText(text);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, passed straight from the
     * presenter.
     */
    @Override
    public void setRlBillSettlementBoxVisible(int isVisible) {
        binding.billSettlementBox.setVisibility(isVisible);
    }

    @Override
    public void setTvHouseAddrText(String text) {
        binding.houseAddressText.setText(text);
    }

    @Override
    public void setRlBillInfoBoxVisible(int isVisible) {
        binding.billInfoBox.setVisibility(isVisible);
    }

    @Override
    public void setTvBillAmountText(String text) {
        binding.billAmountText.setText(text);
    }

    @Override
    public void setTvBillTitleText(String text) {
        binding.billTitleText.setText(text);
    }

    @Override
    public void setTvBillContentText(String text) {
        binding.billContentText.setText(text);
    }

    @Override
    public void setLlPayBoxVisible(int isVisible) {
        binding.payBox.setVisibility(isVisible);
    }

    /**
     * The left drawable is the payment brand icon and the right one is the checked or unchecked
     * radio image chosen by selectPayType; both are sized 20dp like the back icon.
     */
    @Override
    public void setTvPayAlipayCompoundDrawables(@DrawableRes int lid, @DrawableRes int rid) {
        Drawable ld = ContextCompat.getDrawable(this, lid);
        ld.setBounds(0, 0, (int) DensityUtil.dp2px(this,20f), (int) DensityUtil.dp2px(this,20f));
        Drawable rd = ContextCompat.getDrawable(this, rid);
        rd.setBounds(0, 0, (int) DensityUtil.dp2px(this,20f), (int) DensityUtil.dp2px(this,20f));
        binding.alipayText.setCompoundDrawables(ld, null, rd, null);
    }

    @Override
    public void setTvPayWchatpayCompoundDrawables(@DrawableRes int lid, @DrawableRes int rid) {
        Drawable ld = ContextCompat.getDrawable(this, lid);
        ld.setBounds(0, 0, (int) DensityUtil.dp2px(this,20f), (int) DensityUtil.dp2px(this,20f));
        Drawable rd = ContextCompat.getDrawable(this, rid);
        rd.setBounds(0, 0, (int) DensityUtil.dp2px(this,20f), (int) DensityUtil.dp2px(this,20f));
        binding.wechatPayText.setCompoundDrawables(ld, null, rd, null);
    }

    @Override
    public void setTvPayUnionpayCompoundDrawables(@DrawableRes int lid, @DrawableRes int rid) {
        Drawable ld = ContextCompat.getDrawable(this, lid);
        ld.setBounds(0, 0, (int) DensityUtil.dp2px(this,20f), (int) DensityUtil.dp2px(this,20f));
        Drawable rd = ContextCompat.getDrawable(this, rid);
        rd.setBounds(0, 0, (int) DensityUtil.dp2px(this,20f), (int) DensityUtil.dp2px(this,20f));
        binding.unionpayText.setCompoundDrawables(ld, null, rd, null);
    }

    /**
     * Asks the server for an Alipay order for the given community, comma-joined fee ids and
     * customer. A successful reply goes to the presenter as text. A reply flagged unsuccessful
     * shows its own text as the message, and a transport failure shows a fixed message. The
     * progress indicator covers the request from onStart to onFinish.
     */
    @Override
    public void AliPay(String commId, String feesids, String custId){
        //请求后台接口,获得AliPayInfoBean的String格式
        addRequest(new ServiceApi().generateAlipayOrder(commId, feesids, custId), new BaseObserver(){
            @Override
            protected void onSuccess(boolean isSuccess, Object res) {
                super.onSuccess(isSuccess, res);
                if (isSuccess) {
                    presenter.onAliPayInfoReceived(res.toString());
                } else {
                    showMsg(res.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String msg) {
                showMsg("生成账单失败");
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
     * Same flow as AliPay but against the WeChat order endpoint; a successful reply goes to
     * onWeChatPayInfoReceived to be parsed into a WxPayInfoBean.
     */
    @Override
    public void WeChatPay(String commId, String feesids, String custId){
        //请求后台接口,获得WxPayInfoBean的String格式
        addRequest(new ServiceApi().generateWeixinOrder(commId, feesids, custId), new BaseObserver(){
            @Override
            protected void onSuccess(boolean isSuccess, Object res) {
                super.onSuccess(isSuccess, res);
                if (isSuccess) {
                    presenter.onWeChatPayInfoReceived(res.toString());
                } else {
                    showMsg(res.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String msg) {
                showMsg("生成账单失败");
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
     * Copies the server's WeChat order fields into a PayReq and sends it through wxApi.
     * packageValue is a fixed string, and the timestamp is turned into text because the request
     * field holds a String.
     */
    @Override
    public void startWeChatPay(WxPayInfoBean info){
        PayReq request = new PayReq();
        request.appId = info.appid;
        request.partnerId = info.partnerid;
        request.prepayId = info.prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = info.noncestr;
        request.timeStamp = info.timestamp + "";
        request.sign = info.sign;
        wxApi.sendReq(request);
    }

    /**
     * Runs Alipay's PayTask inside run, where pay returns the result string once the Alipay flow
     * has ended. The result is handed back through post, which hides the progress indicator shown
     * at the start and lets the presenter decode the outcome.
     */
    @Override
    public void startAliPay(final String payInfo){
        setProgressVisible(true);//设置progress弹出

        //将阿里的 订单字符串 传入paytask
        run(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BillInfoActivity.this);
                //用paytask发起支付并获得结果字符串
                final String result = alipay.pay(payInfo, true);

                //回到主线程
                post(new Runnable() {
                    @Override
                    public void run() {
                        setProgressVisible(false);
                        presenter.onAliPayResult(result);
                    }
                });
            }
        });
    }

    /**
     * Called for Alipay status 9000. It is also called directly when the order's total fee parses
     * to zero, in which case no Alipay flow is started.
     */
    @Override
    public void paySuccess(){
        // Each outcome opens PayResultActivity with a type code: 1 success, 2 waiting, 3 fail, 5
        // error, 6 cancel. finish() drops this screen so back does not return to it.
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP reuses PayResultActivity only if it is already at the top of
        // the task; otherwise a new one starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type",1);
        startActivity(intent);
        finish();
    }

    /**
     * Reached from onAliPayResult for status 6002, and when an order reply does not parse to
     * exactly one entry.
     */
    @Override
    public void payErr(){
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type",5);
        startActivity(intent);
        finish();
    }

    /**
     * Used for Alipay status 8000.
     */
    @Override
    public void payWait(){
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type",2);
        startActivity(intent);
        finish();
    }

    /**
     * Used for Alipay status 6001.
     */
    @Override
    public void payCancel(){
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type",6);
        startActivity(intent);
        finish();
    }

    /**
     * Used for any Alipay status that the presenter's switch does not match.
     */
    @Override
    public void payFail(){
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type",3);
        startActivity(intent);
        finish();
    }

    /**
     * Back is finished on its down event and reported as handled, so it never reaches the default
     * handling. Every other key, and the up event of back, go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //按下返回按键的事件
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    finish();
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

}
