/*
 * Parses the status once, in the constructor, and keeps nothing else. Null input leaves the
 * default.
 */
package thwy.cust.android.bean.Payment;

/**
 * The answer of PayTask.pay, in the form resultStatus={code};memo={text};result={text}.
 * getResultStatus() gives the code ("9000" paid, "8000" pending, "6001" cancelled, ...), or ""
 * when the answer holds none.
 */
public class AlipayResultBean {
    private String resultStatus = "";

    public AlipayResultBean(String rawResult) {
        if (rawResult == null) {
            return;
        }
        // For each ';' part that starts with resultStatus, takes the text between its first '{'
        // and last '}'. For example, "resultStatus={9000}" yields "9000". A later matching part
        // overwrites an earlier one.
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                int start = part.indexOf('{');
                int end = part.lastIndexOf('}');
                if (start >= 0 && end > start) {
                    resultStatus = part.substring(start + 1, end);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
