/*
 * Holds a section label and an untyped payload as a plain mutable pair.
 */
package thwy.cust.android.bean.Base;

/**
 * One row of an A-Z indexed list: its section letter (or header text) and the city or community
 * it shows.
 */
public class SectionBean {

    private String section;
    /**
     * Typed as Object, so readers must cast it back to whatever type was stored; nothing here
     * checks that.
     */
    private Object object;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
