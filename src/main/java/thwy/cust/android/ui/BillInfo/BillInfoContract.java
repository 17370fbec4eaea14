package thwy.cust.android.ui.BillInfo;

import android.content.Intent;
import android.support.annotation.DrawableRes;

import thwy.cust.android.bean.Payment.WxPayInfoBean;
import thwy.cust.android.ui.Base.BaseView;

public interface BillInfoContract {
    /**
     * The presenter drives all screen state through these calls. The int visibility arguments take
     * View constants such as View.VISIBLE and View.GONE.
     */
    interface View2 extends BaseView{

        //设置顶部的图片Drawable
        void setTvBillSettlementDrawable(@DrawableRes int id);

        //设置头部标题的文字
        void setTvTitleText(String text);

        //设置 单据结算box 是否显示
        void setRlBillSettlementBoxVisible(int isVisible);

        //设置地址的提示文字
        void setTvHouseAddrText(String text);

        //设置 单据信息box 是否显示
        void setRlBillInfoBoxVisible(int isVisible);

        //设置 金额
        void setTvBillAmountText(String text);

        //设置 标题的账单日期
        void setTvBillTitleText(String text);

        //设置 内容的相关信息
        void setTvBillContentText(String text);

        //设置 付款box 是否显示
        void setLlPayBoxVisible(int isVisible);

        //请求支付宝订单
        void AliPay(String commId, String feesIds, String custId);

        //请求微信订单
        void WeChatPay(String commId, String feesIds, String custId);

        //初始化点击事件
        void initListener();

        //设置 支付宝 左侧图标和右侧图标
        void setTvPayAlipayCompoundDrawables(@DrawableRes int lid, @DrawableRes int rid);

        //设置 微信 左侧图标和右侧图标
        void setTvPayWchatpayCompoundDrawables(@DrawableRes int lid, @DrawableRes int rid);

        //设置 银联 左侧图标和右侧图标
        void setTvPayUnionpayCompoundDrawables(@DrawableRes int lid, @DrawableRes int rid);

        //启动微信支付
        void startWeChatPay(WxPayInfoBean info);

        //启动阿里支付
        void startAliPay(String payInfo);

        //缴费成功
        void paySuccess();

        //支付出错
        void payErr();

        //支付结果确认中
        void payWait();

        //取消
        void payCancel();

        //支付失败
        void payFail();
    }

    /**
     * handleIntent must run first, because pay() reads the fee list it stores. selectPayType takes
     * 0, 1 or 2, matching the three payment rows.
     */
    interface Presenter {
        //处理带入的参数
        void handleIntent(Intent intent);

        //选择支付类型
        void selectPayType(int payType);

        //发起支付请求
        void pay();

        //处理支付宝订单信息
        void onAliPayInfoReceived(String payInfo);

        //处理支付结果回调
        void onAliPayResult(String resultInfo);

        //处理微信支付订单信息
        void onWeChatPayInfoReceived(String res);
    }


    interface BillInfoModuleContract {
    }
}
