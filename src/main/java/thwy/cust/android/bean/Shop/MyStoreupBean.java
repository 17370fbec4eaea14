/*
 * Plain holder for a saved product entry: its record Id, the product id, name and unit, sale,
 * discount and group-buy prices, an image reference, the business name and a receipt date. Every
 * field is a String, including the three prices, so callers parse values before comparing or
 * summing them. toString lists all ten fields in declaration order, each wrapped in single quotes.
 */
package thwy.cust.android.bean.Shop;

public class MyStoreupBean {

    private String Id;
    private String ResourcesID;
    private String ResourcesName;
    private String ResourcesUnit;
    /**
     * Sale and discount prices are text here, whereas ShopBean stores them as doubles, so moving a
     * value between the two beans needs an explicit parse.
     */
    private String ResourcesSalePrice;
    private String ResourcesDisCountPrice;
    private String GroupBuyPrice;
    private String Img;
    private String BussName;
    private String ReceiptDate;
    /**
     * Reads the fields directly rather than through the getters. A null field concatenates as the
     * word null, so an unset Id prints as Id='null', and the output looks like
     * MyStoreupBean{Id='7', ResourcesID='null', ...}.
     */
    @Override
    public String toString() {
        return "MyStoreupBean{" +
                "Id='" + Id + '\'' +
                ", ResourcesID='" + ResourcesID + '\'' +
                ", ResourcesName='" + ResourcesName + '\'' +
                ", ResourcesUnit='" + ResourcesUnit + '\'' +
                ", ResourcesSalePrice='" + ResourcesSalePrice + '\'' +
                ", ResourcesDisCountPrice='" + ResourcesDisCountPrice + '\'' +
                ", GroupBuyPrice='" + GroupBuyPrice + '\'' +
                ", Img='" + Img + '\'' +
                ", BussName='" + BussName + '\'' +
                ", ReceiptDate='" + ReceiptDate + '\'' +
                '}';
    }
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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

    public String getResourcesUnit() {
        return ResourcesUnit;
    }

    public void setResourcesUnit(String resourcesUnit) {
        ResourcesUnit = resourcesUnit;
    }

    public String getResourcesSalePrice() {
        return ResourcesSalePrice;
    }

    public void setResourcesSalePrice(String resourcesSalePrice) {
        ResourcesSalePrice = resourcesSalePrice;
    }

    public String getResourcesDisCountPrice() {
        return ResourcesDisCountPrice;
    }

    public void setResourcesDisCountPrice(String resourcesDisCountPrice) {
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

    public String getBussName() {
        return BussName;
    }

    public void setBussName(String bussName) {
        BussName = bussName;
    }

    public String getReceiptDate() {
        return ReceiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        ReceiptDate = receiptDate;
    }
}
