/*
 * An immutable pair of a drawable resource id and a label, set once in the constructor, with no
 * setters.
 */
package thwy.cust.android.bean.Design;

/**
 * A fixed decoration item: its icon resource and its name.
 */
public class DesignBean {
    private int imageRes;
    private String name;

    public DesignBean(int imageRes, String name) {
        this.imageRes = imageRes;
        this.name = name;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getName() {
        return name;
    }
}
