/*
 * Holds one item's InfoID, Heading, IssueDate and ImageUrl as Strings; the no-argument constructor
 * leaves them null, the setters store values unchanged, and IssueDate is never parsed here.
 */
package thwy.cust.android.bean.Property;

public class PropertyBean {
    private String InfoID;
    private String Heading;
    private String IssueDate;
    private String ImageUrl;

    public PropertyBean() {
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

    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String issueDate) {
        IssueDate = issueDate;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
