package thwy.cust.android.bean.Shop;

import java.util.List;

/**
 * Holds one shopping-cart line: the seller's int CorpId and the string business id and name, the
 * cart entry Id, the product id, name, image and quantity, its prices, the chosen property options
 * and a client-side selected flag. The prices are doubles, but ResourcesCount and the coupon flag
 * are Strings. Fields are declared between the accessors, so a getter can appear above its field;
 * Java allows this, and declaration order has no effect at runtime.
 */
public class ShopCartInfoBean {

    //卖家信息 id
    private int CorpId;
    /**
     * 是否支持优惠券 1支持 0不支持
     */
    private String IsSupportCoupon;

    public int getCorpId() {
        return CorpId;
    }

    public void setCorpId(int corpId) {
        CorpId = corpId;
    }

    public String getIsSupportCoupon() {
        return IsSupportCoupon;
    }

    public void setIsSupportCoupon(String isSupportCoupon) {
        IsSupportCoupon = isSupportCoupon;
    }

    /**
     * Returns 0.0 until set, because a double field defaults to zero, so callers cannot tell an
     * unset cap from a real cap of zero.
     */
    public double getMaximumCouponMoney() {
        return MaximumCouponMoney;
    }

    public void setMaximumCouponMoney(double maximumCouponMoney) {
        MaximumCouponMoney = maximumCouponMoney;
    }

    private double MaximumCouponMoney;//支持使用优惠券的最大金额
    //卖家信息 id  Id
    private String Id;
    //卖家信息  数量
    private int Number;
    //卖家信息 商品名称
    private String ResourcesName;
    //卖家信息 出售价格
    private double ResourcesSalePrice;
    //卖家信息 商品价格
    private double GroupBuyPrice;
    //卖家信息 商品图片
    private String Img;
    //卖家信息 卖家的商品数量
    private String ResourcesCount;
    //卖家信息 卖家的商品id
    private String ResourcesID;
    //卖家信息 卖家的商店id
    private String BussId;
    //卖家信息 卖家的商店名称
    private String BussName;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }


    public int getNumber() {
        return Number;
    }

    /**
     * Stores the quantity with no check, so values at or below zero are kept as given.
     */
    public void setNumber(int number) {
        Number = number;
    }


    public String getResourcesName() {
        return ResourcesName;
    }

    public void setResourcesName(String resourcesName) {
        ResourcesName = resourcesName;
    }

    public double getResourcesSalePrice() {
        return ResourcesSalePrice;
    }

    public void setResourcesSalePrice(double resourcesSalePrice) {
        ResourcesSalePrice = resourcesSalePrice;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    /**
     * ResourcesCount is a String while Number is an int, so comparing the two needs a parse first.
     */
    public String getResourcesCount() {
        return ResourcesCount;
    }

    public void setResourcesCount(String resourcesCount) {
        ResourcesCount = resourcesCount;
    }


    public String getBussId() {
        return BussId;
    }

    public void setBussId(String bussId) {
        BussId = bussId;
    }


    /**
     * Starts false through the explicit field initializer below, so a newly built cart line is
     * unselected.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    //卖家信息 商品是否选中
    private boolean isSelect = false;

    public String getResourcesID() {
        return ResourcesID;
    }

    public void setResourcesID(String resourcesID) {
        ResourcesID = resourcesID;
    }


    public String getBussName() {
        return BussName;
    }

    public void setBussName(String bussName) {
        BussName = bussName;
    }


    public double getResourcesDisCountPrice() {
        return ResourcesDisCountPrice;
    }

    public void setResourcesDisCountPrice(double resourcesDisCountPrice) {
        ResourcesDisCountPrice = resourcesDisCountPrice;
    }

    private double ResourcesDisCountPrice;

    public double getGroupBuyPrice() {
        return GroupBuyPrice;
    }

    public void setGroupBuyPrice(double groupBuyPrice) {
        GroupBuyPrice = groupBuyPrice;
    }

    /**
     * 商品属性
     */
    private List<PropertyDetailBean> Property;

    /**
     * Returns the stored list itself, or null if setProperty was never called. The entries are
     * PropertyDetailBean options in a flat list, not grouped under a PropertyBean as in
     * ShopGoodsDetailBean.
     */
    public List<PropertyDetailBean> getProperty() {
        return Property;
    }

    public void setProperty(List<PropertyDetailBean> property) {
        Property = property;
    }

}
