/*
 * Converts between bytes and Base64 text. encodeBase64 reads the input three bytes at a time,
 * splits each 24-bit group into four 6-bit indices into ALPHABET, inserts a newline after every 76
 * output characters, pads a final partial group with '=', and builds the String in the caller's
 * charset. decodeBase64Bytes runs the other way: it strips trailing whitespace and '=' padding,
 * maps each remaining character to its 6-bit value while skipping whitespace, writes three bytes
 * per four characters, and trims the buffer to the bytes written.
 */
package app.codec;

import java.io.UnsupportedEncodingException;

public final class Base64Codec {
    /**
     * Indexed by each 6-bit value computed in encodeBase64.
     */
    static private final byte[] ALPHABET = new byte[0];

    public static String encodeBase64(byte[] input, String charset) throws UnsupportedEncodingException {
        int chunkSize = 76;
        // Buffer size is 4/3 of the input, plus one slot per possible newline, plus 3 for rounding
        // and padding; e.g. 10 bytes gives 13 + 0 + 3 = 16 slots, exactly the 12 characters of
        // three full groups plus 4 for the padded last byte.
        byte[] encoded = new byte[((input.length * 4) / 3) + (((input.length * 4) / 3) / chunkSize) + 3];
        int inpos = 0;
        // Length covered by whole 3-byte groups, e.g. 10 bytes gives 9; the 0 to 2 leftover bytes
        // go to the switch below.
        int shortOutput = input.length - (input.length % 3);
        int outpos = 0;
        int linepos = 0;
        while (inpos < shortOutput) {
            int pos = outpos + 1;
            // Bytes b0 b1 b2 become four indices: the top 6 bits of b0; the low 2 bits of b0 with
            // the top 4 of b1; the low 4 bits of b1 with the top 2 of b2; the low 6 bits of b2.
            // Masking with 255 stops negative bytes from sign-extending.
            encoded[outpos] = ALPHABET[(input[inpos] & 255) >> 2];
            outpos = pos + 1;
            byte[] table = ALPHABET;
            encoded[pos] = table[((input[inpos] & 3) << 4) | ((input[inpos + 1] & 255) >> 4)];
            pos = outpos + 1;
            table = ALPHABET;
            encoded[outpos] = table[((input[inpos + 1] & 15) << 2) | ((input[inpos + 2] & 255) >> 6)];
            outpos = pos + 1;
            encoded[pos] = ALPHABET[input[inpos + 2] & 63];
            // line break after every 76 output characters
            if (((outpos - linepos) % chunkSize) == 0 && outpos != 0) {
                // Reached when outpos - linepos is a multiple of 76; linepos counts the newlines
                // already written, so this difference is the character count, and each group adds
                // 4 characters, so 76 = 19 × 4 means this runs after every 19th group.
                pos = outpos + 1;
                encoded[outpos] = '\n';
                linepos++;
                outpos = pos;
            }
            inpos += 3;
        }
        int pos;
        byte[] alphabet;
        // Remainder 0 adds nothing, 1 leftover byte gives two characters and "==", and 2 leftover
        // bytes give three characters and one "="; 61 is the ASCII code of '='.
        switch (input.length % 3) {
            case 1:
                pos = outpos + 1;
                encoded[outpos] = ALPHABET[(input[shortOutput] & 255) >> 2];
                outpos = pos + 1;
                // Only the low 2 bits of the last byte remain; shifting them left by 4 leaves the
                // bottom 4 bits of the index zero.
                encoded[pos] = ALPHABET[(input[shortOutput] & 3) << 4];
                pos = outpos + 1;
                encoded[outpos] = 61;
                outpos = pos + 1;
                encoded[pos] = 61;
                break;
            case 2:
                pos = outpos + 1;
                encoded[outpos] = ALPHABET[(input[shortOutput] & 255) >> 2];
                outpos = pos + 1;
                byte[] table = ALPHABET;
                encoded[pos] = table[((input[shortOutput] & 3) << 4) | ((input[shortOutput + 1] & 255) >> 4)];
                pos = outpos + 1;
                alphabet = ALPHABET;
                // The low 4 bits of the second byte are shifted up by 2, so the bottom 2 bits of
                // this index are zero.
                encoded[outpos] = alphabet[(input[shortOutput + 1] & 15) << 2];
                outpos = pos + 1;
                encoded[pos] = 61;
                break;
        }
        // Only the first outpos bytes are turned into text; the unused tail of the buffer is
        // dropped.
        return new String(encoded, 0, outpos, charset);
    }

    public static byte[] decodeBase64(byte[] input) {
        // Decodes the whole array.
        return decodeBase64Bytes(input, input.length);
    }

    public static byte[] decodeBase64Bytes(byte[] input, int inputLength) {
        int result;
        int index;
        int nextOutpos;
        // Four characters give at most three bytes, so this bounds the output; input shorter than
        // 4 bytes gives length 0 and returns an empty array at once.
        byte[] decoded = new byte[((inputLength / 4) * 3)];
        if (decoded.length == 0) {
            return new byte[0];
        }
        int padding = 0;
        int end = inputLength;
        // skip trailing whitespace and count '=' padding
        while (true) {
            byte b = input[end - 1];
            // Stops at the first byte that is neither whitespace (LF 10, CR 13, space 32, tab 9)
            // nor '=' (61), so end excludes the stripped tail and the main loop never sees
            // padding.
            if (!(b == 10 || b == 13 || b == 32 || b == 9)) {
                if (b != 61) {
                    break;
                }
                padding++;
            }
            end--;
        }
        int outpos = 0;
        int count = 0;
        int sextetBuffer = 0;
        for (int pos = 0; pos < end; pos++) {
            byte next = input[pos];
            // Whitespace anywhere is skipped and does not advance count, so line-broken input
            // decodes the same as unbroken input.
            if (!(next == 10 || next == 13 || next == 32 || next == 9)) {
                // Maps the standard alphabet: 'A' to 'Z' become 0 to 25, 'a' to 'z' become 26 to
                // 51 (97 − 71 = 26), '0' to '9' become 52 to 61 (48 + 4 = 52), '+' becomes 62 and
                // '/' becomes 63; any other byte makes the whole call return null.
                if (next >= 65 && next <= 90) {
                    result = (byte) (next - 65);
                } else if (next >= 97 && next <= 122) {
                    result = (byte) (next - 71);
                } else if (next >= 48 && next <= 57) {
                    result = (byte) (next + 4);
                } else if (next == 43) {
                    result = 62;
                } else if (next != 47) {
                    return null;
                } else {
                    result = 63;
                }
                // Each new sextet pushes the earlier ones left, so after four characters the low
                // 24 bits hold one group; older bits above them are never read because the masks
                // keep only bits 0 to 23.
                sextetBuffer = result | (sextetBuffer << 6);
                // count % 4 == 3 marks the fourth character of a group, which writes bits 16 to 23
                // (mask 16711680 = 0xFF0000), bits 8 to 15 (65280 = 0xFF00) and bits 0 to 7.
                if (count % 4 == 3) {
                    int secondIndex = outpos + 1;
                    decoded[outpos] = (byte) ((sextetBuffer & 16711680) >> 16);
                    index = secondIndex + 1;
                    decoded[secondIndex] = (byte) ((sextetBuffer & 65280) >> 8);
                    nextOutpos = index + 1;
                    decoded[index] = (byte) (sextetBuffer & 255);
                } else {
                    nextOutpos = outpos;
                }
                count++;
                outpos = nextOutpos;
            }
        }
        // Shifting by 6 bits per '=' lines up the leftover sextets as if the group were full, e.g.
        // sextets 19, 22 and 4 with one '=' build 79236, which shifts to 5071104 and gives bytes
        // 77 and 97. One '=' writes two bytes and two write one; with no '=', characters after the
        // last full group give no bytes.
        if (padding > 0) {
            int shifted = sextetBuffer << (padding * 6);
            int secondIndex = outpos + 1;
            decoded[outpos] = (byte) ((shifted & 16711680) >> 16);
            if (padding == 1) {
                outpos = secondIndex + 1;
                decoded[secondIndex] = (byte) ((shifted & 65280) >> 8);
            } else {
                outpos = secondIndex;
            }
        }
        byte[] output = new byte[outpos];
        System.arraycopy(decoded, 0, output, 0, outpos);
        return output;
    }
}
