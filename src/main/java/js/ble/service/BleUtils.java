/*
 * Small checks the Bluetooth door code runs on strings and bytes. These cover blank text, a device
 * address written without colons, null-safe action and result comparisons, and a spaced hex dump
 * of bytes for logs.
 */
package js.ble.service;

import android.text.TextUtils;

/**
 * Small helpers of the Bluetooth door library: string checks and a readable form of bytes.
 */
public class BleUtils {

    public static boolean isEmpty(String str) {
        // Blank means null, empty, or nothing but whitespace: "  " counts as empty.
        return TextUtils.isEmpty(str) || str.trim().length() == 0;
    }

    /**
     * A device address with its colons removed is valid when it holds 12 hex digits and is not all
     * zeros.
     */
    public static boolean isInvalidAddress(String address) {
        // Colons are not accepted: "AABBCCDDEEFF" passes this test, while "AA:BB:CC:DD:EE:FF" is
        // invalid.
        if (isEmpty(address) || !address.matches("[0-9A-Fa-f]{12}")) {
            return true;
        }
        // A well-formed address of twelve zeros is still rejected.
        return address.matches("0{12}");
    }

    public static boolean isSameAction(String action, String expected) {
        return action != null && action.equals(expected);
    }

    public static boolean isSameResult(String result, String expected) {
        // Case is ignored here, unlike isSameAction, so "ok" matches "OK"; null never matches.
        return result != null && result.equalsIgnoreCase(expected);
    }

    /**
     * The bytes as two-digit hex values separated by spaces, e.g. "A5 00 D1 00".
     */
    public static String bytesToString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            // Masking with 0xFF turns a negative byte such as -91 into 165, printed as "A5" rather
            // than a sign-extended value.
            sb.append(String.format("%02X", data[i] & 0xFF));
        }
        return sb.toString();
    }
}
