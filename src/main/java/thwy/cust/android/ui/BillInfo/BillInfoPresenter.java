/*
 * Holds the bill passed to the screen and the selected payment method, reads the user's stored
 * community and house, and turns all of these into view updates and payment calls. handleIntent
 * must run first, because it loads the bill or fees, fills every text and selects Alipay. pay()
 * checks the selected fee ids and asks the view for an Alipay or WeChat order. The view returns
 * the order text to onAliPayInfoReceived or onWeChatPayInfoReceived, which start the matching
 * payment. onAliPayResult then maps Alipay's status to a result screen.
 */
package thwy.cust.android.ui.BillInfo;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import com.google.gson.reflect.TypeToken;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Payment.AliPayInfoBean;
import thwy.cust.android.bean.Payment.AlipayResultBean;
import thwy.cust.android.bean.Payment.PaymentBillBean;
import thwy.cust.android.bean.Payment.PaymentFeesBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

public class BillInfoPresenter implements BillInfoContract.Presenter {

    private BillInfoContract.View2 view;
    /**
     * Payment method code: 0 Alipay, 1 WeChat, 2 UnionPay. pay() handles only 0 and 1 and shows a
     * placeholder message for any other code.
     */
    private int payType; //0是支付宝
    private UserModel userModel;
    //帶入的參數
    private PaymentBillBean bill;
    /**
     * A non-empty fees list means unpaid mode and is the list pay() reads; bill is only read when
     * fees is null or empty.
     */
    private List<PaymentFeesBean> fees;
    @Inject
    public BillInfoPresenter(BillInfoContract.View2 view, UserModel userModel) {
        this.view = view;
        this.payType = 0;
        this.userModel = userModel;
    }
    @Override
    public void handleIntent(Intent intent){
        bill = intent.getParcelableExtra(BillInfoActivity.param_payment_bill_bean);
        fees = intent.getParcelableArrayListExtra(BillInfoActivity.param_payment_fees_bean_list);
        // Stops after the message only when both extras are missing. In that case listeners are
        // never set, so the pay button does nothing.
        if (bill == null && (fees == null || fees.size() == 0)){
            //数据异常
            view.showMsg("账单数据异常");
            return;
        }
        view.initListener();
        view.setTvBillSettlementDrawable(R.mipmap.bill_settlement);
        // Formats with at least one integer digit and exactly two decimals, e.g. 12.5 becomes
        // "12.50" and 0 becomes "0.00".
        DecimalFormat fm = new DecimalFormat("######0.00");
        //判断是否已缴
        String billTitleText = "";
        String billContentText = "";
        if (fees != null && fees.size() != 0){
            //未缴费
            float num = 0.0f;
            // Only selected fees add to the total and to the name list. For example, selected fees
            // of 100.0 named A and 20.5 named B give "120.50" and "A,B" once the trailing comma is
            // cut.
            for (PaymentFeesBean fee : fees){
                if (fee.isSelect()){
                    num += fee.getDueAmount();
                    billContentText += (fee.getCostName() + ",");
                }
            }
            // The date range uses the first and last fees in list order, whether or not they are
            // selected.
            billTitleText = fees.get(0).getFeesDueDate() + "~" +
                    fees.get(fees.size() - 1).getFeesDueDate();
            if (!StringUtils.isBlank(billContentText)){
                billContentText = billContentText.substring(0, billContentText.length() - 1);
                // Long name lists are cut to 30 characters and followed by the count of all fees
                // in the list. A 40-character list from 5 fees shows its first 30 characters, then
                // 等5项费用.
                if (billContentText.length() > 30){
                    billContentText = billContentText.substring(0, 30) + "等" + fees.size() + "项费用";
                }
            }
            view.setTvTitleText("未缴账单详情");
            view.setRlBillSettlementBoxVisible(View.GONE);
            view.setRlBillInfoBoxVisible(View.VISIBLE);
            view.setLlPayBoxVisible(View.VISIBLE);
            view.setTvBillAmountText(fm.format(num));
        } else{
            //已缴费
            view.setTvTitleText("已缴账单详情");
            view.setRlBillSettlementBoxVisible(View.VISIBLE);
            view.setRlBillInfoBoxVisible(View.VISIBLE);
            view.setLlPayBoxVisible(View.GONE);
            view.setTvBillAmountText(fm.format(bill.getDueAmount()));
            billTitleText = bill.getFeesDueDate();
            billContentText = bill.getCostName();
        }

        view.setTvBillTitleText(billTitleText);
        // Parentheses are added in both modes, so an empty name list shows as "()".
        view.setTvBillContentText("(" + billContentText + ")");
        HousesBean house = userModel.loadHousesBean();
        // The address line is left untouched when no house is stored.
        if (house!=null)
            view.setTvHouseAddrText(house.getCommName() + " " + house.getRoomName());
        //设置默认支付类型
        selectPayType(0);
    }

    /**
     * Stores the code and redraws all three rows so that exactly one shows the checked radio. Any
     * code other than 1 or 2 draws Alipay as checked while still storing that code.
     */
    @Override
    public void selectPayType(int payType){
        this.payType = payType;
        if (payType == 1){
            view.setTvPayAlipayCompoundDrawables(R.mipmap.alipay, R.mipmap.radio_button_unchecked);
            view.setTvPayWchatpayCompoundDrawables(R.mipmap.wchatpay, R.mipmap.radio_button_checked);
            view.setTvPayUnionpayCompoundDrawables(R.mipmap.unionpay, R.mipmap.radio_button_unchecked);
        }else if(payType == 2){
            view.setTvPayAlipayCompoundDrawables(R.mipmap.alipay, R.mipmap.radio_button_unchecked);
            view.setTvPayWchatpayCompoundDrawables(R.mipmap.wchatpay, R.mipmap.radio_button_unchecked);
            view.setTvPayUnionpayCompoundDrawables(R.mipmap.unionpay, R.mipmap.radio_button_checked);
        } else{
            view.setTvPayAlipayCompoundDrawables(R.mipmap.alipay, R.mipmap.radio_button_checked);
            view.setTvPayWchatpayCompoundDrawables(R.mipmap.wchatpay, R.mipmap.radio_button_unchecked);
            view.setTvPayUnionpayCompoundDrawables(R.mipmap.unionpay, R.mipmap.radio_button_unchecked);
        }
    }

    @Override
    public void pay(){
        CommunityBean comm = userModel.loadCommunity();
        HousesBean house = userModel.loadHousesBean();
        if (comm==null || house==null){
            view.showMsg("参数错误");
            return;
        }
        //check fee ids
        Set<String> ids = new HashSet<>();
        int selected = 0;
        // Unselected fees are left out. Null entries and blank ids are skipped and duplicates collapse
        // in the set, so any of these makes the count differ from the selected count and stops payment.
        for (PaymentFeesBean fee : fees){
            if (fee!=null && !fee.isSelect()) continue;
            selected++;
            if (fee==null) continue;
            String feesId = fee.getFeesID();
            if (StringUtils.isBlank(feesId)) continue;
            ids.add(feesId);
        }
        // Example: selected fees with ids A, B and A give selected 3 but only 2 distinct ids, so
        // payment stops.
        if (ids.size() != selected){
            view.showMsg("費用重复");
            return;
        }
        // Joins the ids with commas and drops the last comma, e.g. {A, B} becomes "A,B"; HashSet
        // order decides the sequence. With no selected fees the string stays empty and is still
        // sent.
        StringBuilder billstring = new StringBuilder();
        for (String id : ids){
            billstring.append(id);
            billstring.append(",");
        }
        if (!StringUtils.isBlank(billstring.toString()))
            billstring = new StringBuilder(billstring.substring(0, billstring.length() - 1));
        switch (payType){
            case 0:
                //阿里支付
                view.AliPay(comm.getId(),billstring.toString(), house.getCustID());
                break;
            case 1:
                //微信支付
                view.WeChatPay(comm.getId(),billstring.toString(), house.getCustID());
                break;
            default:
                view.showMsg("开发中");
                break;
        }
    }

    @Override
    public void onAliPayInfoReceived(String res){
        // The reply must be a JSON list holding exactly one order; a null result or any other size
        // goes to payErr.
        List<AliPayInfoBean> info = new Gson().fromJson(res, new TypeToken<List<AliPayInfoBean>>(){}.getType());
        if(info != null && info.size() == 1){
            AliPayInfoBean aip = info.get(0);
            try {
                Double fee = Double.valueOf(aip.getTotal_fee());
                // A total of zero counts as paid at once and skips Alipay. A total that cannot be
                // parsed as a number, or any exception while starting payment, shows the amount
                // error.
                if (fee == 0.0)
                    view.paySuccess();
                else
                    view.startAliPay(aip.toString());
            } catch (Exception e) {
                view.showMsg("金额有误");
            }
        }
        else{
            view.payErr();
        }
    }

    @Override
    public void onWeChatPayInfoReceived(String res){
        List<WxPayInfoBean> info = new Gson().fromJson(res, new TypeToken<List<WxPayInfoBean>>(){}.getType());
        if(info != null && info.size() == 1){
            WxPayInfoBean wxp = info.get(0);
            view.startWeChatPay(wxp);
        }
        else{
            view.payErr();
        }
    }

    @Override
    public void onAliPayResult(String resultInfo){
        AlipayResultBean resultObj = new AlipayResultBean(resultInfo);
        String resultStatus = resultObj.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        switch (resultStatus){
            case "9000":
                //支付成功
                view.paySuccess();
                break;
            case "8000":
                // 支付结果确认中
                view.payWait();
                break;
            case "6001":
                view.payCancel();
                break;
            case "6002":
                // 网络连接出错
                view.payErr();
                break;
            default:
                // 其他值判断为支付失败
                view.payFail();
                break;
        }
    }
}
