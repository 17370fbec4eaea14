/*
 * Computes the SHA-1 hash of a byte array, turning a missing algorithm into an unchecked
 * RuntimeException.
 */
package app.codec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha1Digest {

    public static byte[] sha1Digest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
