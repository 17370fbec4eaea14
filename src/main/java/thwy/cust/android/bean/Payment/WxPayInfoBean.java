/*
 * Public fields with no accessors. All six are strings, including timestamp, and stay null if
 * absent.
 */
package thwy.cust.android.bean.Payment;

/**
 * A WeChat Pay order from the server, read field by field into the SDK's PayReq.
 */
public class WxPayInfoBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
}
