/*
 * Carries a balance held as a double, together with the string corp and business ids it belongs
 * to. Unlike the two ids, Balance is protected, so subclasses and classes in this package can
 * reach it directly.
 */
package thwy.cust.android.bean.Shop;

public class BlanseBean {

    private String CorpId;
    private String BussId;
    protected double Balance;

    public String getCorpId() {
        return CorpId;
    }

    public void setCorpId(String corpId) {
        CorpId = corpId;
    }

    public String getBussId() {
        return BussId;
    }

    public void setBussId(String bussId) {
        BussId = bussId;
    }

    public double getBalance() {
        return Balance;
    }

    public void setBalance(double balance) {
        Balance = balance;
    }
}
