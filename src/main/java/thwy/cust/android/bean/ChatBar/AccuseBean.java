/*
 * Holds an int ID and a type name as a plain pair whose accessors store and return each value
 * unchanged.
 */
package thwy.cust.android.bean.ChatBar;

public class AccuseBean {
    private int ID;
    private String TypeName;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

}
