/*
 * One selectable option of a property: a spec id and name, the id of the owning property, and a
 * price held as a double that reads 0.0 until set. PropertyId is the link back to a PropertyBean's
 * Id, and nothing here checks that the two match.
 */
package thwy.cust.android.bean.Shop;

public class PropertyDetailBean {

    private String SpecId;
    private String PropertyId;
    private String SpecName;
    private double Price;

    public String getSpecId() {
        return SpecId;
    }

    public void setSpecId(String specId) {
        SpecId = specId;
    }

    public String getPropertyId() {
        return PropertyId;
    }

    public void setPropertyId(String propertyId) {
        PropertyId = propertyId;
    }

    public String getSpecName() {
        return SpecName;
    }

    public void setSpecName(String specName) {
        SpecName = specName;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }
}
