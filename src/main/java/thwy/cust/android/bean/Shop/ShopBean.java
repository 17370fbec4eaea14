package thwy.cust.android.bean.Shop;

/**
 * Holds one product as listed for sale: its ids, name, prices, image, type name and shop, plus
 * client-side state for stock, the chosen quantity and whether it is selected. Sale and discount
 * prices are doubles, while the group-buy price, the coupon flag, the maximum coupon amount and
 * IsBp are Strings, so code that mixes them has to parse. The selection flag can be written
 * through setSelect or through the overloaded isSelect(boolean). Both assign the same field, which
 * isSelect() reads back.
 */
public class ShopBean {
    private String ResourcesID;
    private String ResourcesName;
    private double ResourcesSalePrice;
    private double ResourcesDisCountPrice;
    /**
     * Text here even though the two prices above are doubles.
     */
    private String GroupBuyPrice;
    private String Img;
    private String typename;
    private String Shop;
    //判断商品是否有库存
    private int inventory;
    //商品购买数量
    private int buyCount;
    /**
     * Coupon support and its cap are Strings here, whereas ShopCartInfoBean keeps the cap as a
     * double.
     */
    private String IsSupportCoupon;
    private String MaximumCouponMoney;
    private String IsBp;

    public String getIsBp() {
        return IsBp;
    }

    public void setIsBp(String isBp) {
        IsBp = isBp;
    }

    public String getIsSupportCoupon() {
        return IsSupportCoupon;
    }

    public void setIsSupportCoupon(String isSupportCoupon) {
        IsSupportCoupon = isSupportCoupon;
    }

    public String getMaximumCouponMoney() {
        return MaximumCouponMoney;
    }

    public void setMaximumCouponMoney(String maximumCouponMoney) {
        MaximumCouponMoney = maximumCouponMoney;
    }

    //商品是否选中
    private boolean isSelect;

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Same effect as setSelect. This overload shares its name with the boolean getter and differs
     * from it only by taking an argument.
     */
    public void isSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getBuyCount() {
        return buyCount;
    }

    /**
     * Stores the count with no bound check, so a count of zero or below is kept as given.
     */
    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public String getResourcesID() {
        return ResourcesID;
    }

    public void setResourcesID(String resourcesID) {
        ResourcesID = resourcesID;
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

    public double getResourcesDisCountPrice() {
        return ResourcesDisCountPrice;
    }

    public void setResourcesDisCountPrice(double resourcesDisCountPrice) {
        ResourcesDisCountPrice = resourcesDisCountPrice;
    }

    public String getGroupBuyPrice() {
        return GroupBuyPrice;
    }

    public void setGroupBuyPrice(String groupBuyPrice) {
        GroupBuyPrice = groupBuyPrice;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getShop() {
        return Shop;
    }

    public void setShop(String shop) {
        Shop = shop;
    }

    /**
     * Lists every field except IsBp, starting with Shop. Numbers and booleans print bare, and
     * strings print inside single quotes, for example ResourcesSalePrice=12.5 but Img='null'.
     */
    @Override
    public String toString() {
        return "ShopBean{" +
                "Shop='" + Shop + '\'' +
                ", ResourcesID='" + ResourcesID + '\'' +
                ", ResourcesName='" + ResourcesName + '\'' +
                ", ResourcesSalePrice=" + ResourcesSalePrice +
                ", ResourcesDisCountPrice=" + ResourcesDisCountPrice +
                ", GroupBuyPrice='" + GroupBuyPrice + '\'' +
                ", Img='" + Img + '\'' +
                ", typename='" + typename + '\'' +
                ", inventory=" + inventory +
                ", buyCount=" + buyCount +
                ", IsSupportCoupon='" + IsSupportCoupon + '\'' +
                ", MaximumCouponMoney='" + MaximumCouponMoney + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
