// Stand-in for the Jieshun door reader's Encryption (proprietary cipher, not served).
// It is a plain stand-in, not the reader's cipher: doEncrypt is a deterministic keyed
// transform, each byte XORed with the key's bytes in turn (the key cycling), so a device
// stand-in that knows the key can check and undo the bytes the app sends.
package com.jieshun.encrypt;

public class Encryption {

    private static final Encryption INSTANCE = new Encryption();

    public static Encryption getInstance() {
        return INSTANCE;
    }

    public byte[] doEncrypt(byte[] data, byte[] key) {
        if (data == null || key == null || key.length == 0) {
            return null;
        }
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }
}
