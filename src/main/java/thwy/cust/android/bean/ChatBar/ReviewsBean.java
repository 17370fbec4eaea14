/*
 * Holds one review entry's text, author details and counters as private fields behind pass-through
 * getters and setters, with no checks and no derived values.
 */
package thwy.cust.android.bean.ChatBar;

public class ReviewsBean {
    private String ID;
    private String Content;
    private String  PubDate;
    private String UserName;
    private String UserPic;
    /**
     * Stored as UserID, but the accessor pair below is named getUserId and setUserId, so JavaBeans
     * introspection reports the property as userId, not userID.
     */
    private String UserID;
    /**
     * IsAgree and the two counts are ints starting at 0; nothing here keeps AgreeCount in step
     * with IsAgree when either one is set.
     */
    private int IsAgree;
    private int AgreeCount;
    private int FollowCount;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getPubDate() {
        return PubDate;
    }

    public void setPubDate(String pubDate) {
        PubDate = pubDate;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }

    public String getUserId() {
        return UserID;
    }

    public void setUserId(String UserId) {
        UserID = UserId;
    }

    public int getIsAgree() {
        return IsAgree;
    }

    public void setIsAgree(int isAgree) {
        IsAgree = isAgree;
    }

    public int getAgreeCount() {
        return AgreeCount;
    }

    public void setAgreeCount(int agreeCount) {
        AgreeCount = agreeCount;
    }

    public int getFollowCount() {
        return FollowCount;
    }

    public void setFollowCount(int followCount) {
        FollowCount = followCount;
    }




}
