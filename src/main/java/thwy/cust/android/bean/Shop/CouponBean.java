/*
 * Plain holder for a record keyed by Id that links a user id and a business id and name to a
 * balance. The balance is kept as a String, not a number, so callers must parse it before doing
 * arithmetic and must handle a null or non-numeric value themselves.
 */
package thwy.cust.android.bean.Shop;

public class CouponBean {

    private String UserId;
    private String BussId;
    private String Balance;
    private String Id;
    private String BussName;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getBussId() {
        return BussId;
    }

    public void setBussId(String bussId) {
        BussId = bussId;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBussName() {
        return BussName;
    }

    public void setBussName(String bussName) {
        BussName = bussName;
    }
}
