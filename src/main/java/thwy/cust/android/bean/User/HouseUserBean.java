/*
 * Holds three independent int role flags and a count for one house. Nothing stops more than one
 * flag being 1 at once.
 */
package thwy.cust.android.bean.User;

/**
 * The user's role in one house (each flag is 1 when set) and how many users are bound to it.
 */
public class HouseUserBean {
    /**
     * Unset flags stay 0.
     */
    private int IsCust;
    private int IsHousehold;
    private int IsTenant;
    /**
     * A string, not a number, so a value like "3" must be parsed before any arithmetic.
     */
    private String BindingCount;

    public int getIsCust() {
        return IsCust;
    }

    public void setIsCust(int isCust) {
        IsCust = isCust;
    }

    public int getIsHousehold() {
        return IsHousehold;
    }

    public void setIsHousehold(int isHousehold) {
        IsHousehold = isHousehold;
    }

    public int getIsTenant() {
        return IsTenant;
    }

    public void setIsTenant(int isTenant) {
        IsTenant = isTenant;
    }

    public String getBindingCount() {
        return BindingCount;
    }

    public void setBindingCount(String bindingCount) {
        BindingCount = bindingCount;
    }
}
