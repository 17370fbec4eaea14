/*
 * Hashes a string with MD5 over its UTF-8 bytes and returns 32 upper-case hex digits. The order in
 * which callers join the parts is given in the class comment.
 */
package util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The Mac each request carries: an upper-case MD5 hex digest of attribute + date + salt + key name.
 */
public class SignUtils {

    public static String sign(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff turns a negative byte into its unsigned value, so each byte prints as
                // exactly two digits: -1 becomes 255, which prints as "FF".
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
