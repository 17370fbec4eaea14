/*
 * Describes one line item of an order: product identity and image, quantity, several prices,
 * coupon limits and offset amounts. It implements Serializable and has only primitive and String
 * fields, so it can travel inside a serialized ShopOrderBean. Each accessor reads or writes a
 * single field; no price is computed from another and no field is checked.
 */
package thwy.cust.android.bean.Shop;

import java.io.Serializable;

public class ShopOrderItemBean implements Serializable {
    /**
     * Stored exactly as given, not derived from Quantity times a price. Changing Quantity or a
     * price leaves it unchanged, so callers that need them to agree must update both.
     */
    private double DetailAmount;
    private String ResourcesName;
    private String Img;
    private int Quantity;
    private String RpdCode;
    private double MaximumCouponMoney;
    /**
     * IsSupportCoupon and IsGroupBuy are Strings, unlike the double amounts around them, and are
     * null until set.
     */
    private String IsSupportCoupon;
    private String IsGroupBuy;
    private double GroupPrice;
    private double ResourcesDisCountPrice;
    private double ResourcesSalePrice;
    private double OffsetMoney;
    private String RpdMemo;
    /**
     * Kept separate from OffsetMoney; setting one leaves the other as it was.
     */
    private double OffsetMoney2;

    /**
     * Independent of RpdCode; no link between the two is kept here.
     */
    private String ResourcesID;

    public String getResourcesID() {
        return ResourcesID;
    }

    public void setResourcesID(String resourcesID) {
        ResourcesID = resourcesID;
    }

    public double getOffsetMoney2() {
        return OffsetMoney2;
    }

    public void setOffsetMoney2(double offsetMoney2) {
        OffsetMoney2 = offsetMoney2;
    }

    public String getRpdMemo() {
        return RpdMemo;
    }

    public void setRpdMemo(String rpdMemo) {
        RpdMemo = rpdMemo;
    }

    public double getOffsetMoney() {
        return OffsetMoney;
    }

    public void setOffsetMoney(double offsetMoney) {
        OffsetMoney = offsetMoney;
    }

    public double getResourcesSalePrice() {
        return ResourcesSalePrice;
    }

    public void setResourcesSalePrice(double resourcesSalePrice) {
        ResourcesSalePrice = resourcesSalePrice;
    }

    public double getResourcesDisCountPrice() {
        return ResourcesDisCountPrice;
    }

    public void setResourcesDisCountPrice(double resourcesDisCountPrice) {
        ResourcesDisCountPrice = resourcesDisCountPrice;
    }

    public String getIsGroupBuy() {
        return IsGroupBuy;
    }

    public void setIsGroupBuy(String isGroupBuy) {
        IsGroupBuy = isGroupBuy;
    }

    public double getGroupPrice() {
        return GroupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        GroupPrice = groupPrice;
    }

    public String getIsSupportCoupon() {
        return IsSupportCoupon;
    }

    public void setIsSupportCoupon(String isSupportCoupon) {
        IsSupportCoupon = isSupportCoupon;
    }

    public double getMaximumCouponMoney() {
        return MaximumCouponMoney;
    }

    public void setMaximumCouponMoney(double maximumCouponMoney) {
        MaximumCouponMoney = maximumCouponMoney;
    }

    public String getRpdCode() {
        return RpdCode;
    }

    public void setRpdCode(String rpdCode) {
        RpdCode = rpdCode;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public double getDetailAmount() {
        return DetailAmount;
    }

    public void setDetailAmount(double detailAmount) {
        DetailAmount = detailAmount;
    }

    public String getResourcesName() {
        return ResourcesName;
    }

    public void setResourcesName(String resourcesName) {
        ResourcesName = resourcesName;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }
}
