/*
 * Carries one notice entry's fields through a public no-argument constructor and getter/setter
 * pairs that store and return values unchanged.
 */
package thwy.cust.android.bean.News;

//json解析类 info部分
public class NewsInfoBean {
    private String NoticeType;
    private String ContentURL;
    private String InfoID;
    private String Heading;
    private String IssueDate;
    private String ImageUrl;
    /**
     * IsRead is a long rather than a boolean, so it holds whatever number it is set to and reads
     * as 0 when never set.
     */
    private long IsRead;

    /**
     * The empty constructor lets an instance be created first and then filled field by field
     * through the setters.
     */
    public NewsInfoBean() {

    }

    public String getNoticeType() {
        return NoticeType;
    }

    public void setNoticeType(String noticeType) {
        NoticeType = noticeType;
    }

    public String getContentURL() {
        return ContentURL;
    }

    public void setContentURL(String contentURL) {
        ContentURL = contentURL;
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

    public long getIsRead() {
        return IsRead;
    }

    public void setIsRead(long isRead) {
        IsRead = isRead;
    }
}
