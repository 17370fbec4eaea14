/*
 * Carries one order as a serializable value object: order and business identifiers, state flags,
 * delivery details, amounts and a list of line items in Details. Getters and setters only store
 * and return fields, so no value is checked or computed from another. The numeric fields start at
 * zero and the object fields at null until set. Because it implements Serializable, every object
 * it reaches, including the Details list and each item in it, must also be serializable for the
 * whole order to be written.
 */
package thwy.cust.android.bean.Shop;

import java.io.Serializable;
import java.util.List;

public class ShopOrderBean implements Serializable{
    private String OrderId;
    private String Id;
    private String ReceiptSign;
    /**
     * Amount is a double, so sums of it follow binary floating-point rounding; for example, adding
     * 0.1 and 0.2 gives 0.30000000000000004.
     */
    private double Amount;

    private String BussId;
    private String BussName;
    private String HandleState;
    /**
     * IsReceive, IsPay and IsDeliver are kept as Strings, while IsEevaluate below is an int, so
     * checks on these three need string equality rather than numeric comparison.
     */
    private String IsReceive;
    private String IsPay;
    private String IsDeliver;
    private String OrderDetailNumber;
    private String Express;
    private String ExpressNum;
    private int IsEevaluate;

    /**
     * Stays null when never set, so callers that iterate it need a null check.
     */
    private List<ShopOrderItemBean> Details;
    private String  ReceiptDate; //签收日期

    private String CouponBalance;
    private int CorpId;
    private double couponSum;

    public int getCorpId() {
        return CorpId;
    }

    public void setCorpId(int corpId) {
        CorpId = corpId;
    }

    public double getCouponSum() {
        return couponSum;
    }

    public void setCouponSum(double couponSum) {
        this.couponSum = couponSum;
    }

    public String getCouponBalance() {
        return CouponBalance;
    }

    public void setCouponBalance(String couponBalance) {
        CouponBalance = couponBalance;
    }

    public String getBussId() {
        return BussId;
    }

    public void setBussId(String bussId) {
        BussId = bussId;
    }

    public String getBussName() {
        return BussName;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setBussName(String bussName) {
        BussName = bussName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getReceiptSign() {
        return ReceiptSign;
    }

    public void setReceiptSign(String receiptSign) {
        ReceiptSign = receiptSign;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getHandleState() {
        return HandleState;
    }

    public void setHandleState(String handleState) {
        HandleState = handleState;
    }

    public String getIsReceive() {
        return IsReceive;
    }

    public void setIsReceive(String isReceive) {
        IsReceive = isReceive;
    }

    public String getIsPay() {
        return IsPay;
    }

    public void setIsPay(String isPay) {
        IsPay = isPay;
    }

    public String getIsDeliver() {
        return IsDeliver;
    }

    public void setIsDeliver(String isDeliver) {
        IsDeliver = isDeliver;
    }

    public String getOrderDetailNumber() {
        return OrderDetailNumber;
    }

    public void setOrderDetailNumber(String orderDetailNumber) {
        OrderDetailNumber = orderDetailNumber;
    }

    public String getExpress() {
        return Express;
    }

    public void setExpress(String express) {
        Express = express;
    }

    public String getExpressNum() {
        return ExpressNum;
    }

    public void setExpressNum(String expressNum) {
        ExpressNum = expressNum;
    }

    public int getIsEevaluate() {
        return IsEevaluate;
    }

    public void setIsEevaluate(int isEevaluate) {
        IsEevaluate = isEevaluate;
    }

    public String getReceiptDate() {
        return ReceiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        ReceiptDate = receiptDate;
    }

    public List<ShopOrderItemBean> getDetails() {
        // Returns the stored list itself, so changes a caller makes to it show up in this order.
        return Details;
    }

    public void setDetails(List<ShopOrderItemBean> details) {
        Details = details;
    }
}
