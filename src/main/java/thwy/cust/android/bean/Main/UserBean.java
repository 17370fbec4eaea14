/*
 * Wraps a single phone number string, null until set, with no format checking.
 */
package thwy.cust.android.bean.Main;

/**
 * One entry of the community service phone list.
 */
public class UserBean {
    private String MobileTel;

    public String getMobileTel() {
        return MobileTel;
    }

    public void setMobileTel(String mobileTel) {
        MobileTel = mobileTel;
    }

}
