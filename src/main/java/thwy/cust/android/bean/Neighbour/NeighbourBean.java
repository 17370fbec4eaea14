/*
 * Holds one neighbourhood post's data as plain fields, each with a getter and setter pair, and has
 * no logic of its own. Every setter stores its argument as given, with no check or conversion, and
 * every getter returns the stored value unchanged. Strings that were never set read as null, ints
 * as 0 and booleans as false, so a reader cannot tell a missing count from a real zero.
 */
package thwy.cust.android.bean.Neighbour;

public class NeighbourBean {
    private String ID;
    private String Title;
    private String Images;
    /**
     * The four counters are plain ints set from outside; nothing here increments them or keeps
     * AgreeCount and DisagreeCount consistent with IsAgree.
     */
    private int ReadCount;
    private int CommentCount;
    private int AgreeCount;
    private int DisagreeCount;
    /**
     * Dates are kept as Strings exactly as supplied, so any comparison a caller makes on them is a
     * String comparison unless the caller parses them first.
     */
    private String PubDate;
    private String UserID;
    private String UserName;
    private String UserPic;
    private String CircleName;
    private String CommName;
    private String Quality;
    /**
     * OriginalPrice is a String while Price is an int, so a caller must convert OriginalPrice
     * before comparing or subtracting the two.
     */
    private String OriginalPrice;
    private int Price;
    private boolean PropertyAuth;
    private boolean Unshelve;
    private boolean IsSoldOut;
    private String LastEditDate;
    private String CircleImage;
    private int SortIndex;
    /**
     * IsAgree is an int rather than a boolean, so it holds whatever number the setter receives;
     * this class gives no meaning to particular values.
     */
    private int IsAgree;

    /**
     * Each field in this block is read and written only through its own accessor pair; no other
     * member of the class refers to them.
     */
    private String MarketName;
    private String MarketImage;
    private String TypeID;
    private String CommunityID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int readCount) {
        ReadCount = readCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public int getAgreeCount() {
        return AgreeCount;
    }

    public void setAgreeCount(int agreeCount) {
        AgreeCount = agreeCount;
    }

    public int getDisagreeCount() {
        return DisagreeCount;
    }

    public void setDisagreeCount(int disagreeCount) {
        DisagreeCount = disagreeCount;
    }

    public String getPubDate() {
        return PubDate;
    }

    public void setPubDate(String pubDate) {
        PubDate = pubDate;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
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

    public String getCircleName() {
        return CircleName;
    }

    public void setCircleName(String circleName) {
        CircleName = circleName;
    }

    public String getCommName() {
        return CommName;
    }

    public void setCommName(String commName) {
        CommName = commName;
    }

    public String getQuality() {
        return Quality;
    }

    public void setQuality(String quality) {
        Quality = quality;
    }

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        OriginalPrice = originalPrice;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    /**
     * The boolean flags use get-prefixed accessors rather than is-prefixed ones, so callers see
     * getPropertyAuth, getUnshelve and getIsSoldOut.
     */
    public boolean getPropertyAuth() {
        return PropertyAuth;
    }

    public void setPropertyAuth(boolean propertyAuth) {
        PropertyAuth = propertyAuth;
    }

    public boolean getUnshelve() {
        return Unshelve;
    }

    public void setUnshelve(boolean unshelve) {
        Unshelve = unshelve;
    }

    public boolean getIsSoldOut() {
        return IsSoldOut;
    }

    public void setIsSoldOut(boolean isSoldOut) {
        IsSoldOut = isSoldOut;
    }


    public String getLastEditDate() {
        return LastEditDate;
    }

    public void setLastEditDate(String lastEditDate) {
        LastEditDate = lastEditDate;
    }

    public String getCircleImage() {
        return CircleImage;
    }

    public void setCircleImage(String circleImage) {
        CircleImage = circleImage;
    }

    /**
     * SortIndex is only stored here; nothing in the class sorts by it.
     */
    public int getSortIndex() {
        return SortIndex;
    }

    public void setSortIndex(int sortIndex) {
        SortIndex = sortIndex;
    }

    public int getIsAgree() {
        return IsAgree;
    }

    public void setIsAgree(int isAgree) {
        IsAgree = isAgree;
    }

    public String getMarketName() {
        return MarketName;
    }

    public void setMarketName(String marketName) {
        MarketName = marketName;
    }

    public String getMarketImage() {
        return MarketImage;
    }

    public void setMarketImage(String marketImage) {
        MarketImage = marketImage;
    }

    public String getTypeID() {
        return TypeID;
    }

    public void setTypeID(String typeID) {
        TypeID = typeID;
    }

    public String getCommunityID() {
        return CommunityID;
    }

    public void setCommunityID(String communityID) {
        CommunityID = communityID;
    }
}
