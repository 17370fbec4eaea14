/*
 * Hashes a byte array with MD5 and returns four of the sixteen digest bytes. Each call also
 * overwrites shared static description strings, which the getters return, so those strings reflect
 * only the most recent call.
 */
package js.ble.service;

import java.security.MessageDigest;

/**
 * MD5加密类
 *
 */
public class Md5Util {

    public static String sampleInfo,digestByteInfo,keyByteInfo,hexDigest;
    public static String getSampleInfo() {
        return sampleInfo;
    }

    public static String getDigestByteInfo() {
        return digestByteInfo;
    }

    public static String getKeyByteInfo() {
        return keyByteInfo;
    }

    public static String getHexDigest() {
        return hexDigest;
    }

    /**
     * 数组md5加密，并取其中4的数字
     *
     * @param barr 待加密的内容数组
     * @return 返回4位byte数组
     */
    public static byte[] md5(byte[] barr) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            // Returns null when no MD5 provider exists.
            return null;
        }
        byte[] result = md5.digest(barr);

        digestByteInfo = "加密后的16位的第1,2,10,11位字节数： "+result[1]+" , "+result[2]+" , "+result[10]+" , "+result[11];
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < result.length; i++) {
            // Masking with 0xFF and zero-padding give two lowercase hex characters per byte, so
            // 0x0A becomes "0a" and the string is 32 characters long.
            int b = result[i] & 0xFF;
            if (b < 0x10) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(b));
        }

        String hexStr = sb.toString();
        hexDigest = "加密后的32位数位： "+hexStr;
        sampleInfo = "取其中4个数，分别为： "+hexStr.substring(2, 4)+" , "+hexStr.substring(4, 6)+" , "+hexStr.substring(20, 22)+" , "+hexStr.substring(22, 24);
        // Characters 2–4, 4–6, 20–22 and 22–24 are digest bytes 1, 2, 10 and 11, each parsed back
        // into a byte, so 0x3c comes out as 60.
        byte[] byte4arr = new byte[]{
                ByteUtils.parseHexByte(hexStr.substring(2, 4)),
                ByteUtils.parseHexByte(hexStr.substring(4, 6)),
                ByteUtils.parseHexByte(hexStr.substring(20, 22)),
                ByteUtils.parseHexByte(hexStr.substring(22, 24))
        };
        keyByteInfo = "加密后取的4位字节数： "+byte4arr[0]+" , "+byte4arr[1]+" , "+byte4arr[2]+" , "+byte4arr[3];
        return byte4arr;
    }

}
