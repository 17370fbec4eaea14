/*
 * Formats bytes as two-digit hex and hex-encodes a MessageDigest result. digestHex looks up the
 * digest by its name string, hashes the input, and passes the result to toHexString with no
 * separator.
 */
package app.codec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HexDigest {

    public static String toHexString(byte[] bytes, String separator, boolean upperCase) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 255 maps negative bytes to 128 to 255, e.g. -1 becomes "ff"; values
            // below 16 get a leading "0", so 10 becomes "0a".
            String hexString = Integer.toHexString(b & 255);
            if (upperCase) {
                hexString = hexString.toUpperCase();
            }
            if (hexString.length() == 1) {
                sb.append("0");
            }
            sb.append(hexString);
            // The separator also follows the last byte.
            sb.append(separator);
        }
        return sb.toString();
    }

    public static String digestHex(byte[] bytes, boolean upperCase) {
        try {
            MessageDigest instance = MessageDigest.getInstance("");
            instance.reset();
            instance.update(bytes);
            return toHexString(instance.digest(), "", upperCase);
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm becomes an unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
