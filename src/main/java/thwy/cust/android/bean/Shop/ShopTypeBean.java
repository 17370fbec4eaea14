/*
 * Pairs a resource type's display name with its identifier; both are plain Strings that start as
 * null and are not validated.
 */
package thwy.cust.android.bean.Shop;

public class ShopTypeBean {
    private String ResourcesTypeName;
    private String ResourcesTypeID;

    public String getResourcesTypeName() {
        return ResourcesTypeName;
    }

    public void setResourcesTypeName(String resourcesTypeName) {
        ResourcesTypeName = resourcesTypeName;
    }

    public String getResourcesTypeID() {
        return ResourcesTypeID;
    }

    public void setResourcesTypeID(String resourcesTypeID) {
        ResourcesTypeID = resourcesTypeID;
    }
}
