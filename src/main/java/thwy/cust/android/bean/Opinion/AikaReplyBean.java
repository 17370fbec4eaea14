/*
 * Holds one suggestion record together with its reply and the owner's evaluation, as String fields
 * with getter and setter pairs. Every value, including dates, status and level, is a String stored
 * exactly as passed in, so no parsing, range check or default other than null happens here. The
 * public no-argument constructor leaves all fields null, and the object is then filled through the
 * setters.
 */
package thwy.cust.android.bean.Opinion;

public class AikaReplyBean {
    /**
     * SuggestionsID, CommID, CustID and RoomID are independent Strings; nothing here checks that
     * they refer to related records.
     */
    private String SuggestionsID;
    private String CommID;
    private String CustID;
    private String RoomID;
    private String RoomSign;
    private String CustName;
    /**
     * LinkPhone is kept as a String, so leading zeros and separators survive, and no format check
     * is made.
     */
    private String LinkPhone;

    private String SuggestionsType;//建议类型
    private String SuggestionsTitle;//标题
    private String SuggestionsImages;//图片
    private String SuggestionsContent;//内容

    private String CustEvaluation;//业主评价
    /**
     * ReplyStats is free text rather than an enum or boolean, so callers must agree on its values;
     * an unset status reads as null, not as any particular status.
     */
    private String ReplyStats;//回复状态
    private String ReplyContent;//回复内容
    private String ReplyDate;//回复时间
    private String EvaluationDate;//评价时间

    /**
     * EvaluationLevel is a String, so a numeric level must be parsed by the caller, and a
     * non-numeric one is accepted here without complaint.
     */
    private String EvaluationLevel;
    private String IssueDate;
    private String ReplyPeople;

    public AikaReplyBean() {

    }

    public String getSuggestionsID() {
        return SuggestionsID;
    }

    public void setSuggestionsID(String suggestionsID) {
        SuggestionsID = suggestionsID;
    }

    public String getCommID() {
        return CommID;
    }

    public void setCommID(String commID) {
        CommID = commID;
    }

    public String getCustID() {
        return CustID;
    }

    public void setCustID(String custID) {
        CustID = custID;
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public void setRoomSign(String roomSign) {
        RoomSign = roomSign;
    }

    public String getCustName() {
        return CustName;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    public String getLinkPhone() {
        return LinkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        LinkPhone = linkPhone;
    }

    public String getSuggestionsType() {
        return SuggestionsType;
    }

    public void setSuggestionsType(String suggestionsType) {
        SuggestionsType = suggestionsType;
    }

    public String getSuggestionsTitle() {
        return SuggestionsTitle;
    }

    public void setSuggestionsTitle(String suggestionsTitle) {
        SuggestionsTitle = suggestionsTitle;
    }

    public String getSuggestionsImages() {
        return SuggestionsImages;
    }

    public void setSuggestionsImages(String suggestionsImages) {
        SuggestionsImages = suggestionsImages;
    }

    public String getSuggestionsContent() {
        return SuggestionsContent;
    }

    public void setSuggestionsContent(String suggestionsContent) {
        SuggestionsContent = suggestionsContent;
    }

    public String getCustEvaluation() {
        return CustEvaluation;
    }

    public void setCustEvaluation(String custEvaluation) {
        CustEvaluation = custEvaluation;
    }

    public String getReplyStats() {
        return ReplyStats;
    }

    public void setReplyStats(String replyStats) {
        ReplyStats = replyStats;
    }

    public String getReplyContent() {
        return ReplyContent;
    }

    public void setReplyContent(String replyContent) {
        ReplyContent = replyContent;
    }

    public String getReplyDate() {
        return ReplyDate;
    }

    public void setReplyDate(String replyDate) {
        ReplyDate = replyDate;
    }

    public String getEvaluationDate() {
        return EvaluationDate;
    }

    public void setEvaluationDate(String evaluationDate) {
        EvaluationDate = evaluationDate;
    }

    public String getEvaluationLevel() {
        return EvaluationLevel;
    }

    public void setEvaluationLevel(String evaluationLevel) {
        EvaluationLevel = evaluationLevel;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String issueDate) {
        IssueDate = issueDate;
    }

    public String getReplyPeople() {
        return ReplyPeople;
    }

    public void setReplyPeople(String replyPeople) {
        ReplyPeople = replyPeople;
    }
}
