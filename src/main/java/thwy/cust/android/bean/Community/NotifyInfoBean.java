/*
 * Keeps a record's id, heading, issue date, image and content URLs and an int Type, each reached
 * through a getter and setter that pass the value through unchanged.
 */
package thwy.cust.android.bean.Community;

public class NotifyInfoBean {
    private String InfoID;
    private String Heading;
    private String IssueDate;
    private String ImageUrl;
    /**
     * Type is 0 when never set, and its setter checks nothing, so any int is accepted.
     */
    private int Type;
    private String ContentUrl;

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

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getContentUrl() {
        return ContentUrl;
    }

    public void setContentUrl(String contentUrl) {
        ContentUrl = contentUrl;
    }
}
