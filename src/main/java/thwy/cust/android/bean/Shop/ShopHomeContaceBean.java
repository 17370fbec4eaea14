/*
 * Holds the contact details of one business as eight String fields, each with a plain getter and
 * setter. Nothing is validated or derived, and every field stays null until its setter is called.
 */
package thwy.cust.android.bean.Shop;

public class ShopHomeContaceBean {

    private String BussId;
    private String BussName;
    private String BussAddress;
    private String BussLinkMan;
    private String BussMobileTel;
    private String BussWorkedTel;
    private String BussWeiXin;
    private String LogoImgUrl;

    public String getBussId() {
        return BussId;
    }

    public void setBussId(String BussId) {
        // The parameter has the same name as the field and hides it, so the this. prefix is what
        // makes the assignment reach the field. Without it the parameter would be assigned to
        // itself and the field would stay null.
        this.BussId = BussId;
    }

    public String getBussName() {
        return BussName;
    }

    public void setBussName(String BussName) {
        this.BussName = BussName;
    }

    public String getBussAddress() {
        return BussAddress;
    }

    public void setBussAddress(String BussAddress) {
        this.BussAddress = BussAddress;
    }

    public String getBussLinkMan() {
        return BussLinkMan;
    }

    public void setBussLinkMan(String BussLinkMan) {
        this.BussLinkMan = BussLinkMan;
    }

    public String getBussMobileTel() {
        return BussMobileTel;
    }

    public void setBussMobileTel(String BussMobileTel) {
        this.BussMobileTel = BussMobileTel;
    }

    public String getBussWorkedTel() {
        return BussWorkedTel;
    }

    public void setBussWorkedTel(String BussWorkedTel) {
        this.BussWorkedTel = BussWorkedTel;
    }

    public String getBussWeiXin() {
        return BussWeiXin;
    }

    public void setBussWeiXin(String BussWeiXin) {
        this.BussWeiXin = BussWeiXin;
    }

    public String getLogoImgUrl() {
        return LogoImgUrl;
    }

    public void setLogoImgUrl(String LogoImgUrl) {
        this.LogoImgUrl = LogoImgUrl;
    }
}
