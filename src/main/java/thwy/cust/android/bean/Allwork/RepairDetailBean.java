/*
 * One repair request in full, from its number, state and content to the staff name, phone and time
 * of each handling step and the closing evaluation. It only holds values: each setter stores its
 * argument as given and each getter returns it.
 */
package thwy.cust.android.bean.Allwork;

/**
 * One repair request in full (GetIncidentDetail_jf): state, content, photos and the staff of each step.
 */
public class RepairDetailBean {
    /**
     * Every field is a String, dates and phone numbers included, so parsing and formatting are
     * left to the screen.
     */
    private String IncidentNum;
    private String State;
    private String IncidentDate;
    private String IncidentContent;
    /**
     * The request's photos and the handling photos each arrive as one string. This class does not
     * split them into separate images.
     */
    private String IncidentImgs;
    private String ProcessIncidentImgs;
    private String RoomName;
    /**
     * DealMan and DispMan each have a phone field next to them.
     */
    private String DealMan;
    private String DealManMobileTel;
    private String DispMan;
    private String DispManMobileTel;
    /**
     * DispDate, ReceivingDate, ArriveData and MainEndDate hold the times of the steps as text.
     */
    private String DispDate;
    private String ReceivingDate;
    private String ArriveData;
    private String MainEndDate;
    /**
     * FinishUser has its own phone field, like the staff above.
     */
    private String FinishUser;
    private String FinishUserMobileTel;
    /**
     * The closing evaluation is held in two fields, ServiceQuality and ReplyContent.
     */
    private String ServiceQuality;
    private String ReplyContent;
    /**
     * IncidentMode is another text field with no set of allowed values given here.
     */
    private String IncidentMode;
    /**
     * The customer's name and phone close the record.
     */
    private String CustName;
    private String Phone;

    public String getIncidentNum() {
        return IncidentNum;
    }

    public void setIncidentNum(String IncidentNum) {
        this.IncidentNum = IncidentNum;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public void setIncidentDate(String IncidentDate) {
        this.IncidentDate = IncidentDate;
    }

    public String getIncidentContent() {
        return IncidentContent;
    }

    public void setIncidentContent(String IncidentContent) {
        this.IncidentContent = IncidentContent;
    }

    public String getIncidentImgs() {
        return IncidentImgs;
    }

    public void setIncidentImgs(String IncidentImgs) {
        // Stored as one string, whatever separator it holds.
        this.IncidentImgs = IncidentImgs;
    }

    public String getProcessIncidentImgs() {
        return ProcessIncidentImgs;
    }

    public void setProcessIncidentImgs(String ProcessIncidentImgs) {
        this.ProcessIncidentImgs = ProcessIncidentImgs;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String RoomName) {
        this.RoomName = RoomName;
    }

    public String getDealMan() {
        return DealMan;
    }

    public void setDealMan(String DealMan) {
        this.DealMan = DealMan;
    }

    public String getDealManMobileTel() {
        return DealManMobileTel;
    }

    public void setDealManMobileTel(String DealManMobileTel) {
        this.DealManMobileTel = DealManMobileTel;
    }

    public String getDispMan() {
        return DispMan;
    }

    public void setDispMan(String DispMan) {
        this.DispMan = DispMan;
    }

    public String getDispManMobileTel() {
        return DispManMobileTel;
    }

    public void setDispManMobileTel(String DispManMobileTel) {
        this.DispManMobileTel = DispManMobileTel;
    }

    public String getDispDate() {
        return DispDate;
    }

    public void setDispDate(String DispDate) {
        this.DispDate = DispDate;
    }

    public String getReceivingDate() {
        return ReceivingDate;
    }

    public void setReceivingDate(String ReceivingDate) {
        this.ReceivingDate = ReceivingDate;
    }

    public String getArriveData() {
        // The getter keeps the field's spelling, so code using it must too.
        return ArriveData;
    }

    public void setArriveData(String ArriveData) {
        this.ArriveData = ArriveData;
    }

    public String getMainEndDate() {
        return MainEndDate;
    }

    public void setMainEndDate(String MainEndDate) {
        this.MainEndDate = MainEndDate;
    }

    public String getFinishUser() {
        return FinishUser;
    }

    public void setFinishUser(String FinishUser) {
        this.FinishUser = FinishUser;
    }

    public String getFinishUserMobileTel() {
        return FinishUserMobileTel;
    }

    public void setFinishUserMobileTel(String FinishUserMobileTel) {
        this.FinishUserMobileTel = FinishUserMobileTel;
    }

    public String getServiceQuality() {
        return ServiceQuality;
    }

    public void setServiceQuality(String ServiceQuality) {
        // No check is made; any text, null included, is stored.
        this.ServiceQuality = ServiceQuality;
    }

    public String getReplyContent() {
        return ReplyContent;
    }

    public void setReplyContent(String ReplyContent) {
        this.ReplyContent = ReplyContent;
    }

    public String getIncidentMode() {
        return IncidentMode;
    }

    public void setIncidentMode(String IncidentMode) {
        this.IncidentMode = IncidentMode;
    }

    public String getCustName() {
        return CustName;
    }

    public void setCustName(String CustName) {
        // Stored as given, with no trimming.
        this.CustName = CustName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        // No format check is made on the number.
        this.Phone = Phone;
    }
}
