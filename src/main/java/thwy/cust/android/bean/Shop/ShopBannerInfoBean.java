/*
 * Describes one banner entry: an info id, an integer notice type, a content link, an image URL, a
 * heading and an issue date. Except for the type, all of these are Strings stored and returned
 * unchanged.
 */
package thwy.cust.android.bean.Shop;

/**
 * 轮播图bean
 */
public class ShopBannerInfoBean {

    private String InfoID;
    /**
     * The only numeric field, and it defaults to 0 when the source omits it. What each value means
     * is decided by the code that reads the bean.
     */
    private int NoticeType;
    private String ContentURL;
    private String ImageUrl;
    private String Heading;
    private String IssueDate;

    public String getInfoID() {
        return InfoID;
    }

    public void setInfoID(String infoID) {
        InfoID = infoID;
    }

    public int getNoticeType() {
        return NoticeType;
    }

    public void setNoticeType(int noticeType) {
        NoticeType = noticeType;
    }

    public String getContentURL() {
        return ContentURL;
    }

    public void setContentURL(String contentURL) {
        ContentURL = contentURL;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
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
}
