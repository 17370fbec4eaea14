/*
 * A mutable record of one parcel entry: four strings plus an int pickup flag, with getters and
 * setters only.
 */
package thwy.cust.android.bean.Parcel;

/**
 * One parcel of ExpressManager/GetExpressList. CustIsGet is 0 while the parcel is not collected.
 */
public class ParcelBean {
    /**
     * EMSID and EMSNumber are separate strings, and their setters assign through "this." because
     * the parameter names match the fields.
     */
    private String EMSID;
    private String EMSNumber;
    private String MailCompany;
    private String PmGetDate;
    /**
     * Kept as an int rather than a boolean, so values other than 0 and 1 pass through unchanged. A
     * field that is never set keeps the default 0.
     */
    private int CustIsGet;

    public String getEMSID() {
        return EMSID;
    }

    public void setEMSID(String EMSID) {
        this.EMSID = EMSID;
    }

    public String getEMSNumber() {
        return EMSNumber;
    }

    public void setEMSNumber(String EMSNumber) {
        this.EMSNumber = EMSNumber;
    }

    public String getMailCompany() {
        return MailCompany;
    }

    public void setMailCompany(String mailCompany) {
        MailCompany = mailCompany;
    }

    public String getPmGetDate() {
        return PmGetDate;
    }

    public void setPmGetDate(String pmGetDate) {
        PmGetDate = pmGetDate;
    }

    public int getCustIsGet() {
        return CustIsGet;
    }

    public void setCustIsGet(int custIsGet) {
        CustIsGet = custIsGet;
    }
}
