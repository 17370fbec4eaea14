/*
 * Groups one named property, identified by Id, with its list of PropertyDetailBean options, each
 * of which carries its own price. The list is stored and returned by reference and stays null
 * until it is set.
 */
package thwy.cust.android.bean.Shop;

import java.util.List;

public class PropertyBean {

    private String PropertyName;
    private String Id;
    private List<PropertyDetailBean> ds_Propertys;

    public String getPropertyName() {
        return PropertyName;
    }

    public void setPropertyName(String propertyName) {
        PropertyName = propertyName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public List<PropertyDetailBean> getDs_Propertys() {
        return ds_Propertys;
    }

    public void setDs_Propertys(List<PropertyDetailBean> ds_Propertys) {
        this.ds_Propertys = ds_Propertys;
    }
}
