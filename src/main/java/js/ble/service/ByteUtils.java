/*
 * Static byte helpers that turn two hex characters into one byte and join byte arrays, optionally
 * appending one checksum byte.
 */
package js.ble.service;

import android.text.TextUtils;

public class ByteUtils {

    /**
     * 将两个十六进制字符合并为一个字节
     */
    public static byte packHexChars(byte w1, byte w2) {

        // Each character decodes as one hex digit; the first fills the high nibble and is XORed
        // with the second, so "AF" gives 160 ^ 15 = 175, stored as -81.
        return (byte) (Byte.decode("0x"+new String(new byte[]{w1})).byteValue() << 4
                ^ Byte.decode("0x"+new String(new byte[]{w2})).byteValue());
    }

    /**
     * 解析两个位的十六进制字符 ，如"AF",或"1B"
     * @param str 要解析的十六进制字符串
     */
    public static Byte parseHexByte(String str){
        // Null, empty or input that is not exactly two characters yields null rather than
        // throwing.
        if(TextUtils.isEmpty(str)||str.length()!=2){
            return null;
        }
        final byte[] bytes = str.getBytes();
        return packHexChars(bytes[0],bytes[1]);
    }

    /**
     * 字节数组合并
     */
    public static byte[] concat(byte[] b1, byte[] b2) {
        if(b1==null||b2==null){
            return null;
        }
        byte[] b3 = new byte[b1.length + b2.length];
        for (int i = 0; i < b3.length; i++) {
            if(i<b1.length){
                b3[i]=b1[i];
            }else{
                b3[i]=b2[i-b1.length];
            }
        }
        return b3;
    }

    /**
     * 字节数组合并，并在最后加一个校验码字节
     */
    public static byte[] concatWithChecksum(byte[] b1, byte[] b2,int sum) {
        if(b1==null||b2==null){
            return null;
        }
        byte[] b3 = new byte[b1.length + b2.length+1];
        for (int i = 0; i < b3.length-1; i++) {
            if(i<b1.length){
                b3[i]=b1[i];
            }else{
                b3[i]=b2[i-b1.length];
            }
        }
        // Only the low 8 bits of the absolute sum are kept, so 300 and -300 both give 44.
        b3[b3.length-1]=(byte)(Math.abs(sum)&0xFF);
        return b3;
    }
}
