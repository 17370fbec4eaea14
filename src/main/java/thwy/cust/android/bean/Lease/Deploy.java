/*
 * Has no setters, so its fields keep their defaults (Decide 0, Content null) unless filled by
 * other means.
 */
package thwy.cust.android.bean.Lease;

/**
 * One deploy text item; DeployPresenterImpl shows Content only when Decide is 1.
 */
public class Deploy {

    private int Decide;
    private String Content;

    public int getDecide() {
        return Decide;
    }

    public String getContent() {
        return Content;
    }
}
