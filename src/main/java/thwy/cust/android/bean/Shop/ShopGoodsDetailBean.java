/*
 * Holds the full detail of one product: ids for the product, its business and its type, the name,
 * short text, index, bar code and code, unit and count, three prices, release and group-buy flags
 * and dates, payment type, creation date, image, and the seller's phone, nature and name, plus its
 * properties. Each property is a PropertyBean whose own list holds the priced PropertyDetailBean
 * options, a two-level structure, whereas ShopCartInfoBean holds a flat list of options. Flags,
 * dates and counts are Strings that are never parsed here. Only the three prices are doubles.
 */
package thwy.cust.android.bean.Shop;

import java.util.List;

public class ShopGoodsDetailBean {

    private String ResourcesID;
    private String BussId;
    private String ResourcesTypeID;
    private String ResourcesName;
    private String ResourcesSimple;
    private String ResourcesIndex;
    private String ResourcesBarCode;
    private String ResourcesCode;
    private String ResourcesUnit;
    /**
     * The count is text, so a stock check must parse it and decide what to do with a null or
     * non-numeric value.
     */
    private String ResourcesCount;
    private String ResourcesPriceUnit;
    /**
     * Sale, discount and group-buy prices are the only doubles, and each reads 0.0 until set, so a
     * missing price cannot be told apart from a zero price.
     */
    private double ResourcesSalePrice;
    private double ResourcesDisCountPrice;
    /**
     * IsRelease, IsStopRelease and IsGroupBuy are flag strings. Their accepted values are decided
     * by the code that fills and reads the bean.
     */
    private String IsRelease;
    private String ScheduleType;
    private String IsStopRelease;
    private String IsGroupBuy;
    private double GroupBuyPrice;
    /**
     * The group-buy start and end dates are unparsed strings. Any check that a moment falls
     * between them has to parse both first, in whatever format the source used.
     */
    private String GroupBuyStartDate;
    private String GroupBuyEndDate;
    private String PaymentType;
    private String CreateDate;
    /**
     * ShopBean also holds IsBp as a String, so the value can be copied from one bean to the other
     * without conversion.
     */
    private String IsBp;
    private String Img;
    private String BussMobileTel;
    private String BussNature;
    private String BussName;
    //属性类
    private List<PropertyBean>  Property;

    public String getResourcesID() {
        return ResourcesID;
    }

    public void setResourcesID(String resourcesID) {
        ResourcesID = resourcesID;
    }

    public String getBussId() {
        return BussId;
    }

    public void setBussId(String bussId) {
        BussId = bussId;
    }

    public String getResourcesTypeID() {
        return ResourcesTypeID;
    }

    public void setResourcesTypeID(String resourcesTypeID) {
        ResourcesTypeID = resourcesTypeID;
    }

    public String getResourcesName() {
        return ResourcesName;
    }

    public void setResourcesName(String resourcesName) {
        ResourcesName = resourcesName;
    }

    public String getResourcesSimple() {
        return ResourcesSimple;
    }

    public void setResourcesSimple(String resourcesSimple) {
        ResourcesSimple = resourcesSimple;
    }

    public String getResourcesIndex() {
        return ResourcesIndex;
    }

    public void setResourcesIndex(String resourcesIndex) {
        ResourcesIndex = resourcesIndex;
    }

    public String getResourcesBarCode() {
        return ResourcesBarCode;
    }

    public void setResourcesBarCode(String resourcesBarCode) {
        ResourcesBarCode = resourcesBarCode;
    }

    public String getResourcesCode() {
        return ResourcesCode;
    }

    public void setResourcesCode(String resourcesCode) {
        ResourcesCode = resourcesCode;
    }

    public String getResourcesUnit() {
        return ResourcesUnit;
    }

    public void setResourcesUnit(String resourcesUnit) {
        ResourcesUnit = resourcesUnit;
    }

    public String getResourcesCount() {
        return ResourcesCount;
    }

    public void setResourcesCount(String resourcesCount) {
        ResourcesCount = resourcesCount;
    }

    public String getResourcesPriceUnit() {
        return ResourcesPriceUnit;
    }

    public void setResourcesPriceUnit(String resourcesPriceUnit) {
        ResourcesPriceUnit = resourcesPriceUnit;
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

    public String getIsRelease() {
        return IsRelease;
    }

    public void setIsRelease(String isRelease) {
        IsRelease = isRelease;
    }

    public String getScheduleType() {
        return ScheduleType;
    }

    public void setScheduleType(String scheduleType) {
        ScheduleType = scheduleType;
    }

    public String getIsStopRelease() {
        return IsStopRelease;
    }

    public void setIsStopRelease(String isStopRelease) {
        IsStopRelease = isStopRelease;
    }

    public String getIsGroupBuy() {
        return IsGroupBuy;
    }

    public void setIsGroupBuy(String isGroupBuy) {
        IsGroupBuy = isGroupBuy;
    }

    public double getGroupBuyPrice() {
        return GroupBuyPrice;
    }

    public void setGroupBuyPrice(double groupBuyPrice) {
        GroupBuyPrice = groupBuyPrice;
    }

    public String getGroupBuyStartDate() {
        return GroupBuyStartDate;
    }

    public void setGroupBuyStartDate(String groupBuyStartDate) {
        GroupBuyStartDate = groupBuyStartDate;
    }

    public String getGroupBuyEndDate() {
        return GroupBuyEndDate;
    }

    public void setGroupBuyEndDate(String groupBuyEndDate) {
        GroupBuyEndDate = groupBuyEndDate;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getIsBp() {
        return IsBp;
    }

    public void setIsBp(String isBp) {
        IsBp = isBp;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getBussMobileTel() {
        return BussMobileTel;
    }

    public void setBussMobileTel(String bussMobileTel) {
        BussMobileTel = bussMobileTel;
    }

    public String getBussNature() {
        return BussNature;
    }

    public void setBussNature(String bussNature) {
        BussNature = bussNature;
    }

    public String getBussName() {
        return BussName;
    }

    public void setBussName(String bussName) {
        BussName = bussName;
    }

    /**
     * Returns the stored list reference, which stays null until setProperty is called. A product
     * without properties can therefore yield null rather than an empty list, so callers should
     * check for both.
     */
    public List<PropertyBean> getProperty() {
        return Property;
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list show through this bean.
     */
    public void setProperty(List<PropertyBean> property) {
        Property = property;
    }


}
