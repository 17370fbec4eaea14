/*
 * Holds one listing record as a Serializable set of String and float fields, each behind a getter
 * and setter that store and return the value without checks or conversion. The area, amount, rent,
 * sale and commission values are floats starting at 0.0. Floor, age, dates, states and all text
 * stay Strings left null until set. Because the class implements Serializable and every field is a
 * String or a primitive float, a whole instance can go through Java object serialization as it is.
 */
package thwy.cust.android.bean.Lease;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping a field changes it, and copies serialized before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class LeaseHouseInfoBean implements Serializable{

    /**
     * Id : 房源ID
     * CommunityId : 小区ID
     * BussType : 业务类型
     * Province : 省
     * City : 市
     * Area : 区
     * Address : 路 号 栋 层 户
     * HouseType : 户型
     * BuildArea : 建筑面积
     * Floor : 楼层
     * Orientation : 朝向
     * BuildingAge : 楼龄
     * BuildingType : 楼盘类型
     * UseProperty : 使用属性
     * Renovation : 装修
     * Amount : 总金额
     * Rent : 每月租金
     * PaymentMethod : 付款方式
     * Infrastructure : 配套设施
     * Description : 房屋描述
     * Img : 房屋图片
     * LinkMan : 房东姓名
     * Mobile : 电话号码
     * SalesMan : 业务员
     * SalesMobile : 业务员电话
     * State : 状态
     * RegisterDate : 注册日期
     * RegisterMan : 注册人
     * DealDate : 交易日期
     * Lessee : 租客
     * IDNumer : 身份证
     * SaleAmount : 成交价
     * SaleRent : 成交月租
     * Commission : 佣金
     * Managers : 物业人员
     * ProcessState : 申请步骤
     * CommName : 小区名字
     * Title : 标题
     */

    private String Id;
    private String CommunityId;
    private String BussType;
    private String Province;
    private String City;
    private String Area;
    private String Address;
    private String HouseType;
    /**
     * BuildArea is a float, which keeps about seven significant digits; for example 123.45f is
     * stored as the nearest float, and widening it to double shows 123.44999694824219.
     */
    private float BuildArea;
    /**
     * Floor and BuildingAge are Strings, so any text is accepted and numeric comparison needs a
     * parse by the caller.
     */
    private String Floor;
    private String Orientation;
    private String BuildingAge;
    private String BuildingType;
    private String UseProperty;
    private String Renovation;
    /**
     * Amount and Rent are floats, so large values lose precision: setAmount(1234567.89f) keeps
     * 1234567.875, and above 16777216 not every whole number can be held.
     */
    private float Amount;
    private float Rent;
    private String PaymentMethod;
    private String Infrastructure;
    private String Description;
    /**
     * LinkMan and Mobile are plain Strings with no format check, so any text, empty or null, is
     * stored as given.
     */
    private String Img;
    private String LinkMan;
    private String Mobile;
    private String SalesMan;
    private String SalesMobile;
    /**
     * State and ProcessState are free Strings with no check against allowed values; a new instance
     * has both null.
     */
    private String State;
    /**
     * RegisterDate and DealDate are raw Strings, with no parsing or format check in this class.
     */
    private String RegisterDate;
    private String RegisterMan;
    private String DealDate;
    private String Lessee;
    /**
     * The field keeps the spelling IDNumer, and its accessors getIDNumer and setIDNumer match it.
     * No field is transient, so Java serialization writes this value along with Mobile and
     * SalesMobile.
     */
    private String IDNumer;
    /**
     * SaleAmount, SaleRent and Commission are independent floats; Commission is not derived from
     * SaleAmount or SaleRent here, so each must be set on its own.
     */
    private float SaleAmount;
    private float SaleRent;
    private float Commission;
    private String Managers;
    private String ProcessState;
    private String CommName;
    private String Title;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getCommunityId() {
        return CommunityId;
    }

    public void setCommunityId(String CommunityId) {
        this.CommunityId = CommunityId;
    }

    public String getBussType() {
        return BussType;
    }

    public void setBussType(String BussType) {
        this.BussType = BussType;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

    /**
     * Returns the primitive float, so an unset area reads as 0.0 rather than null and cannot be
     * told apart from a real zero.
     */
    public float getBuildArea() {
        return BuildArea;
    }

    public void setBuildArea(float BuildArea) {
        this.BuildArea = BuildArea;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getOrientation() {
        return Orientation;
    }

    public void setOrientation(String Orientation) {
        this.Orientation = Orientation;
    }

    public String getBuildingAge() {
        return BuildingAge;
    }

    public void setBuildingAge(String BuildingAge) {
        this.BuildingAge = BuildingAge;
    }

    public String getBuildingType() {
        return BuildingType;
    }

    public void setBuildingType(String BuildingType) {
        this.BuildingType = BuildingType;
    }

    public String getUseProperty() {
        return UseProperty;
    }

    public void setUseProperty(String UseProperty) {
        this.UseProperty = UseProperty;
    }

    public String getRenovation() {
        return Renovation;
    }

    public void setRenovation(String Renovation) {
        this.Renovation = Renovation;
    }

    public float getAmount() {
        return Amount;
    }

    public void setAmount(float Amount) {
        this.Amount = Amount;
    }

    public float getRent() {
        return Rent;
    }

    public void setRent(float Rent) {
        this.Rent = Rent;
    }

    public String getPaymentMethod() {
        return PaymentMethod;
    }

    public void setPaymentMethod(String PaymentMethod) {
        this.PaymentMethod = PaymentMethod;
    }

    public String getInfrastructure() {
        return Infrastructure;
    }

    public void setInfrastructure(String Infrastructure) {
        this.Infrastructure = Infrastructure;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String LinkMan) {
        this.LinkMan = LinkMan;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getSalesMan() {
        return SalesMan;
    }

    public void setSalesMan(String SalesMan) {
        this.SalesMan = SalesMan;
    }

    public String getSalesMobile() {
        return SalesMobile;
    }

    public void setSalesMobile(String SalesMobile) {
        this.SalesMobile = SalesMobile;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getRegisterDate() {
        return RegisterDate;
    }

    public void setRegisterDate(String RegisterDate) {
        this.RegisterDate = RegisterDate;
    }

    public String getRegisterMan() {
        return RegisterMan;
    }

    public void setRegisterMan(String RegisterMan) {
        this.RegisterMan = RegisterMan;
    }

    public String getDealDate() {
        return DealDate;
    }

    public void setDealDate(String DealDate) {
        this.DealDate = DealDate;
    }

    public String getLessee() {
        return Lessee;
    }

    public void setLessee(String Lessee) {
        this.Lessee = Lessee;
    }

    public String getIDNumer() {
        return IDNumer;
    }

    public void setIDNumer(String IDNumer) {
        this.IDNumer = IDNumer;
    }

    public float getSaleAmount() {
        return SaleAmount;
    }

    public void setSaleAmount(float SaleAmount) {
        this.SaleAmount = SaleAmount;
    }

    public float getSaleRent() {
        return SaleRent;
    }

    public void setSaleRent(float SaleRent) {
        this.SaleRent = SaleRent;
    }

    public float getCommission() {
        return Commission;
    }

    public void setCommission(float Commission) {
        this.Commission = Commission;
    }

    public String getManagers() {
        return Managers;
    }

    public void setManagers(String Managers) {
        this.Managers = Managers;
    }

    /**
     * ProcessState is a String like State; nothing here moves it forward or links it to State.
     */
    public String getProcessState() {
        return ProcessState;
    }

    public void setProcessState(String ProcessState) {
        this.ProcessState = ProcessState;
    }

    public String getCommName() {
        return CommName;
    }

    public void setCommName(String CommName) {
        this.CommName = CommName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
