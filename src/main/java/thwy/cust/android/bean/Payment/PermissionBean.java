/*
 * Holds three payment-method flags and a dbid, which can be set either through the four-argument
 * constructor or through the setters.
 */
package thwy.cust.android.bean.Payment;

public class PermissionBean {
    private boolean AliPay;
    private boolean WChatPay;
    private boolean UnionPay;
    private int dbid;

    /**
     * Arguments come in the order dbid, aliPay, WChatPay, unionPay, which differs from the field
     * order, so positional calls must follow this signature.
     */
    public PermissionBean(int dbid, boolean aliPay, boolean WChatPay, boolean unionPay) {
        this.dbid = dbid;
        AliPay = aliPay;
        this.WChatPay = WChatPay;
        UnionPay = unionPay;
    }

    public PermissionBean() {
    }


    public boolean isAliPay() {
        return AliPay;
    }

    public void setAliPay(boolean aliPay) {
        AliPay = aliPay;
    }

    public boolean isWChatPay() {
        return WChatPay;
    }

    public void setWChatPay(boolean WChatPay) {
        this.WChatPay = WChatPay;
    }

    public boolean isUnionPay() {
        return UnionPay;
    }

    public void setUnionPay(boolean unionPay) {
        UnionPay = unionPay;
    }

    public int getDbid() {
        return dbid;
    }

    public void setDbid(int dbid) {
        this.dbid = dbid;
    }

    /**
     * These get-prefixed accessors read the same fields as the is-prefixed ones, so both forms
     * always agree.
     */
    public boolean getAliPay() {
        return this.AliPay;
    }

    public boolean getWChatPay() {
        return this.WChatPay;
    }

    public boolean getUnionPay() {
        return this.UnionPay;
    }
}
