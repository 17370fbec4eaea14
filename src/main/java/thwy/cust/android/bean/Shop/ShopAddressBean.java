/*
 * Plain holder for an address entry tied to a business and a user, with a mobile number, the
 * address text and a default marker. It implements Serializable, so an instance can be put into an
 * Intent extra or a Bundle as one object.
 */
package thwy.cust.android.bean.Shop;

import java.io.Serializable;

public class ShopAddressBean implements Serializable {

    private String Id;
    private String BussId;
    private String UserId;
    private String Mobile;
    private String Address;
    /**
     * An int flag rather than a boolean. It reads 0 when never set, and the non-zero value that
     * marks the default address is decided by the code that fills and reads the bean.
     */
    private int IsDefault;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBussId() {
        return BussId;
    }

    public void setBussId(String bussId) {
        BussId = bussId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }
}
