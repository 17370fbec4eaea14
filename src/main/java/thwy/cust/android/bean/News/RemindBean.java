/*
 * Holds an InfoID and Heading pair; the empty constructor and setters build it, and the getters
 * return the Strings unchanged, or null if they were never set.
 */
package thwy.cust.android.bean.News;

public class RemindBean {
    private String InfoID;
    private String Heading;

    public RemindBean() {

    }

    public String getInfoID() {
        return InfoID;
    }

    public void setInfoID(String infoID) {
        InfoID = infoID;
    }

    public String getHeading() {
        return Heading;
    }

    public void setHeading(String heading) {
        Heading = heading;
    }
}
