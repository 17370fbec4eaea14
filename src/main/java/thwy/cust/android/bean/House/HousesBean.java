/*
 * Holds one room record's identifiers, names and relation flags as a mutable bean with a
 * no-argument constructor, an all-field constructor, pass-through accessors and a toString that
 * prints every field. Callers either build it empty and fill it through setters, or pass all
 * values at once in the declared field order. dbid is a long starting at 0. Every other field is a
 * String left null until set, including the flags IsCust, IsTenant and IsHousehold and the count
 * BindingCount.
 */
package thwy.cust.android.bean.House;

public class HousesBean {
    /**
     * dbid : 表ID
     * CustID : 客户id
     * RoomID : 房屋id
     * CommName : 小区名
     * CommID : 小区ID
     * BuildSNum : 楼ID
     * BuildName : 楼名称
     * UnitSNum : 单元ID
     * RoomSign : 房间编号
     * RoomName : 房间名
     * IsCust : 是否是业主
     * IsTenant : 是否是租客
     * IsHousehold : 是否是家属
     * CustName : 业主名
     * TenantName : 租客名
     * MemberName : 家属名
     * RelationID : 关系
     * CommunityID : 小区码
     * BindingCount : 绑定数
     */
    private long dbid;
    private String CustID;
    private String RoomID;
    private String CommName;
    private String CommID;
    private String BuildSNum;
    private String BuildName;
    private String UnitSNum;
    private String RoomSign;
    private String RoomName;
    /**
     * The Is flags are Strings rather than booleans, so tests on them compare text with equals,
     * and an unset flag is null rather than false.
     */
    private String IsCust;
    private String IsTenant;
    private String IsHousehold;
    /**
     * CustName, TenantName and MemberName are independent fields; the class does not choose among
     * them by the Is flags.
     */
    private String CustName;
    private String TenantName;
    private String MemberName;
    private String RelationID;
    private String CommunityID;
    /**
     * BindingCount is a String, so arithmetic on it needs a parse first, and Integer.parseInt
     * throws NumberFormatException on null or non-numeric text.
     */
    private String BindingCount;


    /**
     * Every parameter after dbid is a String, so the compiler cannot catch two swapped arguments;
     * callers must keep the exact declaration order, for instance CommName fourth and CommID
     * fifth.
     */
    public HousesBean(long dbid, String CustID, String RoomID, String CommName,
                      String CommID, String BuildSNum, String BuildName, String UnitSNum,
                      String RoomSign, String RoomName, String IsCust, String IsTenant,
                      String IsHousehold, String CustName, String TenantName, String MemberName,
                      String RelationID, String CommunityID, String BindingCount) {
        // Each argument goes straight into the same-named field with no null check, so null
        // arguments stay null.
        this.dbid = dbid;
        this.CustID = CustID;
        this.RoomID = RoomID;
        this.CommName = CommName;
        this.CommID = CommID;
        this.BuildSNum = BuildSNum;
        this.BuildName = BuildName;
        this.UnitSNum = UnitSNum;
        this.RoomSign = RoomSign;
        this.RoomName = RoomName;
        this.IsCust = IsCust;
        this.IsTenant = IsTenant;
        this.IsHousehold = IsHousehold;
        this.CustName = CustName;
        this.TenantName = TenantName;
        this.MemberName = MemberName;
        this.RelationID = RelationID;
        this.CommunityID = CommunityID;
        this.BindingCount = BindingCount;
    }

    /**
     * Leaves dbid at 0 and every String field null, for callers that fill the bean through setters
     * afterwards.
     */
    public HousesBean() {
    }

    /**
     * Returns the primitive long, so a bean whose dbid was never set reports 0, not null.
     */
    public long getDbid() {
        return this.dbid;
    }

    public void setDbid(long dbid) {
        this.dbid = dbid;
    }

    public String getCustID() {
        return this.CustID;
    }

    public void setCustID(String CustID) {
        this.CustID = CustID;
    }

    public String getRoomID() {
        return this.RoomID;
    }

    public void setRoomID(String RoomID) {
        this.RoomID = RoomID;
    }

    public String getCommName() {
        return this.CommName;
    }

    public void setCommName(String CommName) {
        this.CommName = CommName;
    }

    public String getCommID() {
        return this.CommID;
    }

    public void setCommID(String CommID) {
        this.CommID = CommID;
    }

    public String getBuildSNum() {
        return this.BuildSNum;
    }

    public void setBuildSNum(String BuildSNum) {
        this.BuildSNum = BuildSNum;
    }

    public String getBuildName() {
        return this.BuildName;
    }

    public void setBuildName(String BuildName) {
        this.BuildName = BuildName;
    }

    public String getUnitSNum() {
        return this.UnitSNum;
    }

    public void setUnitSNum(String UnitSNum) {
        this.UnitSNum = UnitSNum;
    }

    public String getRoomSign() {
        return this.RoomSign;
    }

    public void setRoomSign(String RoomSign) {
        this.RoomSign = RoomSign;
    }

    public String getRoomName() {
        return this.RoomName;
    }

    public void setRoomName(String RoomName) {
        this.RoomName = RoomName;
    }

    public String getIsCust() {
        return this.IsCust;
    }

    /**
     * Stores whatever text is given, so values such as "true", "1" or an empty string are kept as
     * distinct Strings and callers must agree on one form.
     */
    public void setIsCust(String IsCust) {
        this.IsCust = IsCust;
    }

    public String getIsTenant() {
        return this.IsTenant;
    }

    public void setIsTenant(String IsTenant) {
        this.IsTenant = IsTenant;
    }

    public String getIsHousehold() {
        return this.IsHousehold;
    }

    public void setIsHousehold(String IsHousehold) {
        this.IsHousehold = IsHousehold;
    }

    public String getCustName() {
        return this.CustName;
    }

    public void setCustName(String CustName) {
        this.CustName = CustName;
    }

    public String getTenantName() {
        return this.TenantName;
    }

    public void setTenantName(String TenantName) {
        this.TenantName = TenantName;
    }

    public String getMemberName() {
        return this.MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getRelationID() {
        return this.RelationID;
    }

    public void setRelationID(String RelationID) {
        this.RelationID = RelationID;
    }

    /**
     * CommunityID is stored apart from CommID; setting one leaves the other unchanged.
     */
    public String getCommunityID() {
        return this.CommunityID;
    }

    public void setCommunityID(String CommunityID) {
        this.CommunityID = CommunityID;
    }

    public String getBindingCount() {
        return this.BindingCount;
    }

    public void setBindingCount(String BindingCount) {
        this.BindingCount = BindingCount;
    }

    /**
     * Concatenates the fields in declaration order, quoting each String but not dbid. A null
     * String prints as null inside the quotes, so new HousesBean().toString() gives
     * HousesBean{dbid=0, CustID='null', RoomID='null', and so on up to BindingCount='null'}.
     */
    @Override
    public String toString() {
        return "HousesBean{" +
                "dbid=" + dbid +
                ", CustID='" + CustID + '\'' +
                ", RoomID='" + RoomID + '\'' +
                ", CommName='" + CommName + '\'' +
                ", CommID='" + CommID + '\'' +
                ", BuildSNum='" + BuildSNum + '\'' +
                ", BuildName='" + BuildName + '\'' +
                ", UnitSNum='" + UnitSNum + '\'' +
                ", RoomSign='" + RoomSign + '\'' +
                ", RoomName='" + RoomName + '\'' +
                ", IsCust='" + IsCust + '\'' +
                ", IsTenant='" + IsTenant + '\'' +
                ", IsHousehold='" + IsHousehold + '\'' +
                ", CustName='" + CustName + '\'' +
                ", TenantName='" + TenantName + '\'' +
                ", MemberName='" + MemberName + '\'' +
                ", RelationID='" + RelationID + '\'' +
                ", CommunityID='" + CommunityID + '\'' +
                ", BindingCount='" + BindingCount + '\'' +
                '}';
    }
}
