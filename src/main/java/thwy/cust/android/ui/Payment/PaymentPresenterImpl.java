/*
 * Drives the payment screen. handlePayIntent reads the launch extras into fields and sets which
 * pay methods are offered, selectPayType stores the chosen tab, and startPayment turns the stored
 * fields into one PaymentView pay call. The reply methods either launch the external payment or
 * map its result codes to paySuccess, payFail, payCancel and the other outcome screens. For
 * handed-off Wchat and ABC payments, waitingPayResult lets a later checkPendingPayResult start
 * pollOrderStatus, which shows a ten-second countdown dialog and re-queries the order until it is
 * paid or the countdown ends.
 */
package thwy.cust.android.ui.Payment;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.xutils.x;
import thwy.cust.android.R;
import thwy.cust.android.bean.Payment.AliPayInfoBean;
import thwy.cust.android.bean.Payment.AlipayResultBean;
import thwy.cust.android.bean.Payment.PermissionBean;
import thwy.cust.android.bean.Payment.WxPayInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

/**
 * One instance holds the state of one payment: the fields set by handlePayIntent and selectPayType
 * are read back by startPayment and checkPendingPayResult, so those calls only work after
 * handlePayIntent.
 */
public class PaymentPresenterImpl implements PaymentPayHandler{

    private PaymentView view;
    private UserModel userModel;

    /**
     * Length of the pollOrderStatus countdown. The task ticks once per second, so re-querying
     * stops after about ten seconds.
     */
    private static final int MAX_POLL_SECONDS = 10;

    private String subject;//缴费说明
    private String feesId;//缴费项目 (缴费项目 多个用,分割)
    private String costId;// 合并缴费用的缴费id
    private String roomId;//房id
    private String custId;//客户id
    private double amount;//缴费金额
    /**
     * 0 matches no case in startPayment, so paying before any tab is picked only shows the
     * pick-a-method message.
     */
    private int payType = 0;//支付方式
    private boolean useCostId = false;//是否使用合并缴费的方法
    private boolean isShop = false;
    private boolean isMyOrder = false;
    private String bussId;
    private String goods;
    private String remark;
    private String userName;
    private String address;
    private String mobile;
    private int corpId;
    private String balance;//券余额
    /**
     * Also sent to the shop pay calls as the isUseFree flag, with true as 1 and false as 0.
     */
    private boolean visible;
    /**
     * Read from the intent only when IsMyOrder is true; the pay calls then take just this id.
     */
    private String orderId;

    /**
     * Set when a WeChat or ABC payment is handed off. checkPendingPayResult clears it and may then start
     * polling for the order status.
     */
    private boolean waitingPayResult;
    /**
     * True while the pollOrderStatus countdown task runs. The order-status callback re-queries
     * only while it is set, so clearing it decides when a still-pending order becomes payFail.
     */
    private boolean polling;

    public PaymentPresenterImpl(PaymentView view){
        this.view = view;
        userModel = new UserModel();
        waitingPayResult = false;
    }

    @Override
    public void handlePayIntent(Intent intent) {
        // The IsShop extra, false when absent, picks the flow. The two flows fill different
        // fields, and startPayment reads isShop and isMyOrder to tell them apart.
        isShop = intent.getBooleanExtra("IsShop", false);
        if (isShop) {
            initShopPayment(intent);
        } else {
            initFeesPayment(intent);
        }
    }

    /**
     * Shop flow: only line pay starts enabled and ABC is left as it is; showPermissions can later
     * switch the online methods on.
     */
    private void initShopPayment(Intent intent) {
        view.isEnableAliPay(false);
        view.isEnableWChatPay(false);
        view.isEnableUnionPay(false);
        view.isEnableLinePay(true);

        isMyOrder = intent.getBooleanExtra("IsMyOrder", false);
        bussId = intent.getStringExtra("BussId");
        subject = intent.getStringExtra("Subject");
        amount = intent.getDoubleExtra("Amount", 0);
        corpId = intent.getIntExtra("CorpId", 0);
        balance = intent.getStringExtra("Balance");
        visible = intent.getBooleanExtra("IsVisible", false);
        view.showCouponBalance(balance, visible);
        // A new order brings goods, remark and receiver details, while an existing order brings
        // only its OrderId; startPayment sends whichever set was read.
        if (!isMyOrder) {
            goods = intent.getStringExtra("Goods");
            remark = intent.getStringExtra("Remark");
            userName = intent.getStringExtra("UserName");
            address = intent.getStringExtra("Address");
            mobile = intent.getStringExtra("Mobile");
        } else {
            orderId = intent.getStringExtra("OrderId");
        }

        view.setTvSubject("缴费说明");
        view.setTvSubjectValue(subject);
        view.setAmount(amount);

        // Asks for this merchant's pay permissions. Unlike the fees flow, nothing here checks the
        // amount or the subject.
        view.getBussPermission(bussId);
    }

    /**
     * Fees flow: sets the offered methods, then reads the bill extras and checks them in order. It
     * stops at the first failure with dataErr, which leaves the subject and amount unset on
     * screen.
     */
    private void initFeesPayment(Intent intent) {
        PermissionBean permissionBean = userModel.loadPermission();

        // For VERSION_TYPE rznh or tw the choice is fixed to the Wchat and ABC methods; other
        // builds follow the stored PermissionBean.
        if (x.app().getString(R.string.VERSION_TYPE).equals("rznh") || x.app().getString(R.string.VERSION_TYPE).equals("tw")) {
            view.isEnableAliPay(false);
            view.isEnableWChatPay(true);
            view.isEnableUnionPay(false);
            view.isEnableLinePay(false);
            view.isEnableABCPay(true);
        } else {
            view.isEnableAliPay(permissionBean.isAliPay());
            view.isEnableWChatPay(permissionBean.isWChatPay());
            view.isEnableUnionPay(permissionBean.isUnionPay());
            view.isEnableLinePay(false);
            view.isEnableABCPay(false);
        }

        subject = intent.getStringExtra("Subject");
        feesId = intent.getStringExtra("FeesID");
        costId = intent.getStringExtra("CostID");
        roomId = intent.getStringExtra("RoomID");
        custId = intent.getStringExtra("CustID");
        amount = intent.getDoubleExtra("Amount" , 0);


        if (StringUtils.isBlank(subject)) {
            view.dataErr("缺少缴费项目!");
            return;
        }

        // Either id is enough, and a roomId is only required when there is no costId. Example:
        // feesId blank, costId C1 and roomId blank pass both checks and pay by cost.
        if (StringUtils.isBlank(feesId) && StringUtils.isBlank(costId)){
            view.dataErr("缴费项目不能为空!");
            return;
        }

        if (StringUtils.isBlank(costId) && StringUtils.isBlank(roomId)){
            view.dataErr("缴费房屋不能为空!");
            return;
        }

        // When both ids are present the fees id wins and useCostId stays false. The flag is set
        // before the CustID and amount checks, so it changes even when those checks fail.
        if (StringUtils.isBlank(feesId)) {
            useCostId = true;
        } else {
            useCostId = false;
        }
        if (StringUtils.isBlank(custId)) {
            view.dataErr("缺少CustID!");
            return;
        }

        // Zero and negative amounts are rejected, including the 0 default for a missing extra.
        if (amount <= 0){
            view.dataErr("缴费金额错误!");
            return;
        }

        //初始化支付相关信息
        view.setTvSubject("缴费说明");
        view.setTvSubjectValue(subject);
        view.setAmount(amount);
    }

    @Override
    public void selectPayType(int tabPosition) {
        // Stored even when out of range. startPayment then falls to its default branch and asks the
        // user to pick a method.
        payType = tabPosition;
        // Each case shows exactly one of the five select icons and hides the rest. The numbers
        // match the startPayment cases: 1 AliPay, 2 Wchat, 3 UnionPay, 4 UnderLine, 5 ABC. Any
        // other position leaves the icons as they were.
        switch (tabPosition){
            case 1:
                view.setIvAliPaySelectVisible(View.VISIBLE);
                view.setIvWchatPaySelectVisible(View.GONE);
                view.setIvUnionPaySelectVisible(View.GONE);
                view.setIvUnderLineSelectVisible(View.GONE);
                view.setIvABCPaySelectVisible(View.GONE);
                break;
            case 2:
                view.setIvAliPaySelectVisible(View.GONE);
                view.setIvWchatPaySelectVisible(View.VISIBLE);
                view.setIvUnionPaySelectVisible(View.GONE);
                view.setIvUnderLineSelectVisible(View.GONE);
                view.setIvABCPaySelectVisible(View.GONE);
                break;
            case 3:
                view.setIvAliPaySelectVisible(View.GONE);
                view.setIvWchatPaySelectVisible(View.GONE);
                view.setIvUnionPaySelectVisible(View.VISIBLE);
                view.setIvUnderLineSelectVisible(View.GONE);
                view.setIvABCPaySelectVisible(View.GONE);
                break;
            case 4:
                view.setIvAliPaySelectVisible(View.GONE);
                view.setIvWchatPaySelectVisible(View.GONE);
                view.setIvUnionPaySelectVisible(View.GONE);
                view.setIvUnderLineSelectVisible(View.VISIBLE);
                view.setIvABCPaySelectVisible(View.GONE);
                break;
            case 5:
                view.setIvAliPaySelectVisible(View.GONE);
                view.setIvWchatPaySelectVisible(View.GONE);
                view.setIvUnionPaySelectVisible(View.GONE);
                view.setIvUnderLineSelectVisible(View.GONE);
                view.setIvABCPaySelectVisible(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void startPayment() {
        // A missing community or user becomes an empty ID rather than stopping the payment; the
        // pay call is still made.
        CommunityBean communityBean = userModel.loadCommunity();
        String communityID = "";
        if (null != communityBean){
            communityID = communityBean.getId();
        }

        UserBean userBean = userModel.loadUserBean();
        String userId = "";
        if (userBean != null) userId = userBean.getId();

        // Dispatches on the stored payType. Fee payments choose between the fee-id call and the
        // cost-id call through useCostId; the shop fields only matter in cases 1 and 4.
        switch (payType){
            case 1:
                // Shop payments return here, so the fee branch below is never reached for them.
                if (isShop) {
                    if (isMyOrder) {
                        //订单支付
                        view.AliPay(orderId);
                    } else {
                        view.AliPay(userId, goods, bussId, remark, userName, address, mobile, corpId, visible ? 1 : 0);
                    }
                    return;
                }
                if (useCostId) {
                    view.AliPay(communityID, costId, custId, roomId , amount);
                } else {
                    view.AliPay(communityID, feesId, custId);
                }
                break;
            case 2:
                // For rznh and tw the ids are packed into JSON and sent as RZNHWchatPay type 2;
                // other builds pass the raw ids. Both paths need the app installed, otherwise only
                // a message is shown.
                if (x.app().getString(R.string.VERSION_TYPE).equals("rznh") || x.app().getString(R.string.VERSION_TYPE).equals("tw")) {
                    if (view.isInstallWchat()) {
                        if (useCostId) {
                            String json = buildCostJson(costId, amount);
                            view.RZNHWchatPay(2 , communityID , custId , roomId , json);
                        } else {
                            List<String> feesIds = splitFeesIds(feesId);
                            String json = buildFeesJson(feesIds);
                            view.RZNHWchatPay(2 , communityID , custId , roomId , json);
                        }
                    } else {
                        view.showMsg("当前设备未安装微信,请更换支付方式!");
                    }
                } else {
                    if (view.isInstallWchat()) {
                        if (useCostId) {
                            view.WchatPay(communityID , costId , custId , roomId , amount);
                        } else {
                            view.WchatPay(communityID , feesId , custId);
                        }
                    } else {
                        view.showMsg("当前设备未安装微信,请更换支付方式!");
                    }
                }
                break;
            case 3:
                // Nothing here checks for an installed app or a shop payment; the call is made
                // straight from the fee fields.
                if (useCostId) {
                    view.UnionPay(communityID, costId, custId, roomId , amount);
                } else {
                    view.UnionPay(communityID, feesId, custId);
                }
                break;
            case 4:
                // Reads isMyOrder but not isShop; only the shop flow enables line pay.
                if (isMyOrder) {
                    view.UnderLinePay(orderId);
                } else {
                    view.UnderLinePay(userId, goods, bussId, remark, userName, address, mobile, corpId, visible ? 1 : 0);
                }
                break;
            case 5:
                // Sends the same JSON bodies as the Wchat branch, but as type 1, and only when the
                // ABC app is installed.
                if (view.isInstallABCAPP()) {
                    if (useCostId) {
                        String json = buildCostJson(costId, amount);
                        view.RZNHWchatPay(1 , communityID , custId , roomId ,json);
                    } else {
                        List<String> feesIds = splitFeesIds(feesId);
                        String json = buildFeesJson(feesIds);
                        view.RZNHWchatPay(1 , communityID , custId , roomId , json);
                    }
                } else {
                    view.showMsg("没安装农行掌银，或已安装版本不支持!");
                }
                break;
            default:
                view.showMsg("请选择支付方式！");
                break;
        }
    }

    /**
     * Puts each fee id into its own object under FeesId, collects these in a Data array and adds
     * Type 1. Example: ids 11 and 12 give Data with two objects and Type 1. A null or empty list
     * returns an empty string, as does a JSON failure that happens before the outer object is
     * built.
     */
    private String buildFeesJson(List<String> feesIds) {
        if (null == feesIds || feesIds.size() == 0) {
            return "";
        }
        JSONObject feesJO = null ;
        try {
            List<JSONObject> jsonObjectList = new ArrayList<>();
            for (String feesID : feesIds){
                JSONObject jsonObject = new JSONObject("{}");
                jsonObject.put("FeesId" , feesID);
                jsonObjectList.add(jsonObject);
            }
            JSONArray dataJA = new JSONArray(jsonObjectList);

            feesJO = new JSONObject("{}");
            feesJO.put("Data" , dataJA);
            feesJO.put("Type" , 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null == feesJO ? "" : feesJO.toString();
    }

    /**
     * Splits on commas without trimming. String.split drops trailing empty parts but keeps leading
     * ones: 11,12, gives 11 and 12, ,11 gives an empty id and 11, and 11, 12 keeps the space in
     * the second id.
     */
    private List<String> splitFeesIds(String feesId) {
        List<String> feesList = new ArrayList<>();
        if (StringUtils.isBlank(feesId)) {
            return feesList;
        }
        String[] feesIdsArr = feesId.split(",");
        feesList.addAll(Arrays.asList(feesIdsArr));
        return feesList;
    }

    /**
     * Builds Type 2, with Data as one object that holds CostID and the amount as a double Amt.
     * Unlike the fees body, it is built even when costId is blank.
     */
    private String buildCostJson(String costId, double amt) {
        JSONObject costJO = null ;
        try {
            costJO = new JSONObject("{}");
            Map<String , Object> itemMap = new HashMap<>();
            itemMap.put("CostID" , costId);
            itemMap.put("Amt" , amt);

            costJO.put("Data" , new JSONObject(itemMap));
            costJO.put("Type" , 2);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null == costJO ? "" : costJO.toString();
    }

    @Override
    public void showAliPayInfo(List<AliPayInfoBean> aliPayInfoBeans) {
        // Exactly one info bean is accepted; a null list, an empty list or several beans go to
        // payErr.
        if (null == aliPayInfoBeans || aliPayInfoBeans.size() != 1){
            view.payErr();
            return;
        }
        AliPayInfoBean aliPayInfoBean = aliPayInfoBeans.get(0);
        Log.e("查看总金额", aliPayInfoBean.getTotal_fee());

        try {
            // A total_fee of 0 counts as already paid and skips the launch. A fee that cannot be
            // parsed as a number only shows a message.
            if (Double.valueOf(aliPayInfoBean.getTotal_fee()) == 0) {
                view.paySuccess();
            } else {
                view.startAliPay(aliPayInfoBean.toString());
            }
        } catch (Exception e) {
            view.showMsg("转化错误");
        }
    }

    @Override
    public void showWxPayInfo(List<WxPayInfoBean> wxPayInfoBeans) {
        // As with AliPay, only a reply with exactly one bean is used.
        if (null == wxPayInfoBeans || wxPayInfoBeans.size() != 1){
            view.payErr();
            return;
        }

        // Must be set before the WeChat launch so that checkPendingPayResult polls once control returns.
        waitingPayResult = true;
        view.startWchatPay(wxPayInfoBeans.get(0));
    }

    @Override
    public void showUnionPayInfo(String msg) {
        // A blank reply goes to payErr and nothing is launched.
        if (StringUtils.isBlank(msg)) {
            view.payErr();
            return;
        }
        view.startUnionPay(msg);
    }

    @Override
    public void showPermissions(List<PermissionBean> permissionBeans) {
        // A null list is treated as empty, and only its first bean counts.
        if (null == permissionBeans){
            permissionBeans = new ArrayList<>();
        }

        PermissionBean permissionBean = null;
        if (permissionBeans.size() > 0){
            permissionBean = permissionBeans.get(0);
        }

        // Rejects when there is no bean, or when AliPay, Wchat and Union are all off. For
        // VERSION_TYPE zdyl only a missing bean is rejected, so an all-off bean is still stored
        // and applied. ABC and line pay are not touched here.
        if (null == permissionBean || (!permissionBean.isUnionPay() && !permissionBean.isWChatPay() && !permissionBean.isAliPay() && !x.app().getString(R.string.VERSION_TYPE).equals("zdyl"))){
            view.dataErr("该商家还未开通在线缴费!");
        }else{
            // Kept for the fees flow, which reads the pay types back through loadPermission.
            userModel.savePermission(permissionBean);
            view.isEnableAliPay(permissionBean.isAliPay());
            view.isEnableWChatPay(permissionBean.isWChatPay());
            view.isEnableUnionPay(permissionBean.isUnionPay());
        }
    }

    @Override
    public void checkPendingPayResult() {
        if (!waitingPayResult) {
            return;
        }
        // Cleared before any other check, so each hand-off leads to at most one poll and a second
        // call does nothing.
        waitingPayResult = false;
        // Only the rznh build polls; other builds, tw included, just drop the flag.
        if (!x.app().getString(R.string.VERSION_TYPE).equals("rznh")) {
            return;
        }
        CommunityBean communityBean = userModel.loadCommunity();
        if (null == communityBean) {
            return;
        }
        String communityID = communityBean.getId();
        // Rebuilds, from the stored fee fields, the same JSON body that startPayment sent.
        String json = "";
        if (useCostId) {
            json = buildCostJson(costId, amount);
        } else {
            List<String> feesIds = splitFeesIds(feesId);
            json = buildFeesJson(feesIds);
        }
        pollOrderStatus(communityID, custId, roomId, json);
    }

    /**
     * Runs two things at once. A background countdown owns the polling flag and dismisses the
     * dialog after MAX_POLL_SECONDS ticks, while a status query re-queries on each pending reply
     * for as long as that flag is set. The dialog cannot be cancelled, so only the countdown or a
     * reply closes it.
     */
    public void pollOrderStatus(final String communityId, final String custId, final String roomId, final String json) {
        final AlertDialog dialog = new AlertDialog.Builder(view.getContext())
                .setCancelable(false)
                .create();
        dialog.setMessage(String.format(Locale.CHINA, "正在获取交易结果...%ds", MAX_POLL_SECONDS));
        dialog.show();
        // Start time that onOrderPaid uses to hold the dialog for a minimum time.
        final long pollStartTime = System.currentTimeMillis();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                polling = true;
                int remainingPollSeconds = MAX_POLL_SECONDS;
                // Each pass sleeps one second, then shows the new remaining count: 10 at the
                // start, then 9 down to 0, about ten seconds in all. An interrupted sleep is
                // printed and still counts as a tick.
                while (remainingPollSeconds > 0) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    --remainingPollSeconds;
                    // Copied to a final local so that the posted UI runnable captures this tick's
                    // value.
                    final int finalRemainingPollSeconds = remainingPollSeconds;
                    x.task().post(new Runnable() {
                        @Override
                        public void run() {
                            dialog.setMessage(String.format(Locale.CHINA, "正在获取交易结果...%ds", finalRemainingPollSeconds));
                        }
                    });
                }
                // Dialog changes are posted to the UI thread, while the flag is cleared on the
                // background thread.
                x.task().post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                });
                polling = false;
            }
        });

        // The callback passes itself to each re-query, so one instance serves the whole loop.
        view.queryRZNHOrderStatus(communityId, custId, roomId, json, new OrderStatusCallback() {
            @Override
            public void onOrderPaid() {
                long pollDuration = System.currentTimeMillis() - pollStartTime;
                // Keeps the dialog up for at least 2 s. Paid after 500 ms waits 1500 ms more; past
                // 2 s there is no wait.
                long remainingPollDuration = pollDuration < 2000 ? 2000 - pollDuration : 0;
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        view.paySuccess();
                    }
                }, remainingPollDuration);
            }

            @Override
            public void onOrderPending() {
                // A pending reply that comes after the countdown has ended finishes the poll as
                // payFail.
                if (polling) {
                    view.queryRZNHOrderStatus(communityId, custId, roomId, json, this);
                } else {
                    dialog.dismiss();
                    view.payFail();
                }
            }
        });
    }

    @Override
    public void showAbcPayInfo(String msg) {
        // Marks the ABC payment as handed off, so checkPendingPayResult polls afterwards.
        waitingPayResult = true;
        view.PayForBankABC(msg);
    }

    @Override
    public void showPayResult(String msg) {
        AlipayResultBean alipayResultBean = new AlipayResultBean(msg);
        // Only these four status strings get their own outcome; any other status goes to payFail.
        switch (alipayResultBean.getResultStatus()) {
            case "9000":
                view.paySuccess();
                break;
            case "8000":
                view.payWait();
                break;
            case "6001":
                view.payCancel();
                break;
            case "6002":
                view.payErr();
                break;
            default:
                view.payFail();
                break;
        }
    }

    @Override
    public void showAbcPayResult(String msg) {
        // Only the text before the first ampersand is compared, after trimming, against whole
        // SST=code tokens. Example: SST=0000&x=1 gives paySuccess. A reply with no ampersand
        // produces no outcome call at all.
        if (msg.contains("&")){
            String[] msgArr = msg.split("&");
            String sstKey = msgArr[0].trim();
            switch (sstKey){
                case "SST=0000":
                    view.paySuccess();
                    break;
                case "SST=PA500401":
                    view.payExist();
                    break;
                case "SST=9999":
                    view.payCancel();
                    break;
                default:
                    view.payFail();
                    break;
            }
        }
    }

    @Override
    public void onOfflinePaySuccess() {
        view.paySuccess();
    }

    @Override
    public void onPayLocked() {
        view.payLock();
    }

    /**
     * Only request code 10 is handled; any other code passes through without a call.
     */
    @Override
    public void onActivityResultHandled(int requestCode, int resultCode, Intent data) {
        /*************************************************
         * 处理银联手机支付控件返回的支付结果
         ************************************************/
        if (10 == requestCode) {
            // A null intent goes to payErr. pay_result is matched ignoring case, and any value
            // other than success, fail or cancel calls nothing.
            if (null != data) {
                String str = data.getExtras().getString("pay_result");   //判断返回结果
                if (str.equalsIgnoreCase("success")) {
                    view.paySuccess();
                } else if (str.equalsIgnoreCase("fail")) {
                    view.payFail();
                } else if (str.equalsIgnoreCase("cancel")) {
                    view.payCancel();
                }
            } else {
                view.payErr();
            }
        }
    }

    @Override
    public void onPayReturn(Intent data) {
        // A missing PayResult extra reads as 0 and, like any code not listed, ends in payFail.
        int result = data.getIntExtra("PayResult", 0);
        Log.e("result", result + "");
        switch (result) {
            case 1:
                //订单支付成功
                view.paySuccess();
                break;
            case 5:
                //请求异常
                view.payErr();
                break;
            case 6:
                //订单取消
                view.payCancel();
                break;
            default:
                //支付失败
                view.payFail();
                break;
        }
    }

    /**
     * Reply type for queryRZNHOrderStatus: onOrderPaid ends the poll with paySuccess, and
     * onOrderPending makes pollOrderStatus either re-query or give up.
     */
    public interface OrderStatusCallback {
        void onOrderPaid();
        void onOrderPending();
    }
}
