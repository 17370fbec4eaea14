/*
 * Builds the payment order string from nine server-filled fields in a fixed key order, feeding
 * each one through append.
 */
package thwy.cust.android.bean.Payment;

/**
 * An Alipay order from the server. toString() gives the order string handed to PayTask.pay:
 * each field the server sent as key="value", joined with '&'.
 */
public class AliPayInfoBean {
    private String partner;
    private String seller_id;
    private String out_trade_no;
    private String subject;
    private String body;
    private String total_fee;
    private String notify_url;
    private String sign;
    private String sign_type;

    public String getTotal_fee() {
        return total_fee;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Key order comes from these calls, not from field declaration. For example, partner="p"
        // and sign="s" with every other field null gives partner="p"&sign="s".
        append(sb, "partner", partner);
        append(sb, "seller_id", seller_id);
        append(sb, "out_trade_no", out_trade_no);
        append(sb, "subject", subject);
        append(sb, "body", body);
        append(sb, "total_fee", total_fee);
        append(sb, "notify_url", notify_url);
        append(sb, "sign", sign);
        append(sb, "sign_type", sign_type);
        return sb.toString();
    }

    private static void append(StringBuilder sb, String key, String value) {
        // Null fields are dropped together with their key, rather than written as key="null".
        if (value == null) {
            return;
        }
        // The separator goes before every pair except the first one written, so there is never a
        // leading or trailing '&'.
        if (sb.length() > 0) {
            sb.append('&');
        }
        sb.append(key).append("=\"").append(value).append('"');
    }
}
