/*
 * Standard Base64 with the +/ alphabet and = padding. Static tables map each six-bit value to a
 * character and back. decode skips spaces, tabs and line breaks, and returns null instead of
 * throwing on any malformed input.
 */
package unnamed;

public final class Base64 {
    public final static char ENCODE_TABLE[] = new char[64];
    public final static byte DECODE_TABLE[] = new byte[128];
    static {
        for (int i = 0; i < 128; i++) {
            // -1 marks characters outside the alphabet, and isValidBase64Char relies on it.
            DECODE_TABLE[i] = (byte) -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = (byte) 62;
        DECODE_TABLE['/'] = (byte) 63;
        for (int i = 0; i <= 25; i++)
            ENCODE_TABLE[i] = (char) ('A' + i);
        for (int i = 0, j = 26; i <= 25; i++, j++)
            ENCODE_TABLE[j] = (char) ('a' + i);
        for (int i = 0, j = 52; i <= 9; i++, j++)
            ENCODE_TABLE[j] = (char) ('0' + i);
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    public static String encode(byte input[]) {
        if (input == null) {
            return null;
        }
        int bitCount = input.length * 8;
        if (bitCount == 0) {
            return "";
        }
        int remainderBits = bitCount % 24;
        int groupCount = bitCount / 24;
        // Four characters for each started group of three bytes. For example, 5 bytes give one
        // full group plus 16 bits, so the output has 8 characters.
        char output[] = new char[(remainderBits != 0 ? groupCount + 1 : groupCount) * 4];
        int in = 0;
        int out = 0;
        for (int group = 0; group < groupCount; group++) {
            byte b1 = input[in];
            byte b2 = input[in + 1];
            byte b3 = input[in + 2];
            in += 3;
            byte low4 = (byte) (b2 & 0xf);
            byte low2 = (byte) (b1 & 3);
            // right shifts that drop the sign extension of negative bytes
            byte value1 = (byte) ((b1 & ~0x7f) == 0 ? b1 >> 2 : b1 >> 2 ^ 0xc0);
            byte value2 = (byte) ((b2 & ~0x7f) == 0 ? b2 >> 4 : b2 >> 4 ^ 0xf0);
            byte value3 = (byte) ((b3 & ~0x7f) == 0 ? b3 >> 6 : b3 >> 6 ^ 0xfc);
            output[out] = ENCODE_TABLE[value1];
            // The low 2 bits of b1 go above the high 4 bits of b2.
            output[out + 1] = ENCODE_TABLE[value2 | low2 << 4];
            output[out + 2] = ENCODE_TABLE[low4 << 2 | value3];
            output[out + 3] = ENCODE_TABLE[b3 & 0x3f];
            out += 4;
        }
        // One leftover byte gives two characters and two pads. For example, 0x4D becomes TQ==.
        if (remainderBits == 8) {
            byte b1 = input[in];
            byte low2 = (byte) (b1 & 3);
            byte value1 = (byte) ((b1 & ~0x7f) == 0 ? b1 >> 2 : b1 >> 2 ^ 0xc0);
            output[out] = ENCODE_TABLE[value1];
            output[out + 1] = ENCODE_TABLE[low2 << 4];
            output[out + 2] = '=';
            output[out + 3] = '=';
        } else if (remainderBits == 16) {
            byte b1 = input[in];
            byte b2 = input[in + 1];
            byte low4 = (byte) (b2 & 0xf);
            byte low2 = (byte) (b1 & 3);
            byte value1 = (byte) ((b1 & ~0x7f) == 0 ? b1 >> 2 : b1 >> 2 ^ 0xc0);
            byte value2 = (byte) ((b2 & ~0x7f) == 0 ? b2 >> 4 : b2 >> 4 ^ 0xf0);
            output[out] = ENCODE_TABLE[value1];
            output[out + 1] = ENCODE_TABLE[value2 | low2 << 4];
            output[out + 2] = ENCODE_TABLE[low4 << 2];
            output[out + 3] = '=';
        }
        return new String(output);
    }

    public static boolean isValidBase64Char(char c) {
        return (c < 0x80 && DECODE_TABLE[c] != (byte) -1);
    }

    public static byte[] decode(String str) {
        if (str == null) {
            return null;
        }
        char ca[] = str.toCharArray();
        int length;

        // compact the characters in place, dropping whitespace
        if (ca == null) {
            length = 0;
        } else {
            length = 0;
            for (char c : ca) {
                if (c != ' ' && c != '\r' && c != '\n' && c != '\t') {
                    ca[length] = c;
                    length++;
                }
            }
        }
        // Without whitespace the length must be a multiple of four. Empty or all-whitespace input
        // gives an empty array.
        if (length % 4 != 0) { return null; }
        int quadCount = length / 4;
        if (quadCount == 0) { return new byte[0]; }
        byte decoded[] = new byte[quadCount * 3];
        int i;
        int charIndex = 0;
        int byteIndex = 0;

        // Every quad except the last must be four alphabet characters. Padding is accepted only in
        // the last quad.
        for (i = 0; i < quadCount - 1; i++) {
            char c1 = ca[charIndex];
            if (!isValidBase64Char(c1)) { return null; }
            char c2 = ca[charIndex + 1];
            if (!isValidBase64Char(c2)) { return null; }
            char c3 = ca[charIndex + 2];
            if (!isValidBase64Char(c3)) { return null; }
            char c4 = ca[charIndex + 3];
            if (!isValidBase64Char(c4)) { return null; }
            charIndex += 4;

            byte value1 = DECODE_TABLE[c1];
            byte value2 = DECODE_TABLE[c2];
            byte value3 = DECODE_TABLE[c3];
            byte value4 = DECODE_TABLE[c4];

            // Each quad of six-bit values a, b, c, d becomes three bytes. The first is a plus the
            // top 2 bits of b, the second is the low 4 bits of b plus the top 4 bits of c, and the
            // third is the low 2 bits of c plus d.
            decoded[byteIndex] = (byte) (value1 << 2 | value2 >> 4);
            decoded[byteIndex + 1] = (byte) ((value2 & 0x0f) << 4 | value3 >> 2 & 0x0f);
            decoded[byteIndex + 2] = (byte) (value3 << 6 | value4);
            byteIndex += 3;
        }

        // last quad, which may carry padding
        char c1 = ca[charIndex];
        if (!isValidBase64Char(c1)) { return null; }
        char c2 = ca[charIndex + 1];
        if (!isValidBase64Char(c2)) { return null; }
        byte value1 = DECODE_TABLE[c1];
        byte value2 = DECODE_TABLE[c2];
        char c3 = ca[charIndex + 2];
        char c4 = ca[charIndex + 3];

        if (isValidBase64Char(c3) && isValidBase64Char(c4)) {
            byte value3 = DECODE_TABLE[c3];
            byte value4 = DECODE_TABLE[c4];
            decoded[byteIndex] = (byte) (value1 << 2 | value2 >> 4);
            decoded[byteIndex + 1] = (byte) ((value2 & 0x0f) << 4 | value3 >> 2 & 0x0f);
            decoded[byteIndex + 2] = (byte) (value4 | value3 << 6);
            return decoded;
        }
        if (c3 == '=' && c4 == '=') {
            // With two pads only the top 2 bits of the second value are data. Any set low bits
            // mean the input is not canonical, so it is rejected.
            if ((value2 & 0x0f) != 0) { return null; }
            // Here i equals quadCount - 1, so the full quads gave i * 3 bytes and one more byte is
            // added.
            byte result[] = new byte[i * 3 + 1];
            System.arraycopy(decoded, 0, result, 0, i * 3);
            result[byteIndex] = (byte) (value1 << 2 | value2 >> 4);
            return result;
        }
        // A '=' in third place must be followed by '='.
        if (c3 == '=') {
            return null;
        }
        if (c4 == '=') {
            byte value3 = DECODE_TABLE[c3];
            // With one pad the low 2 bits of the third value must be zero. The last quad then adds
            // two bytes.
            if ((value3 & 0x03) != 0) { return null; }
            byte result[] = new byte[i * 3 + 2];
            System.arraycopy(decoded, 0, result, 0, i * 3);
            result[byteIndex] = (byte) (value1 << 2 | value2 >> 4);
            result[byteIndex + 1] = (byte) (value3 >> 2 & 0x0f | (value2 & 0x0f) << 4);
            return result;
        }
        // Any other non-alphabet character in the last two places rejects the whole input.
        return null;
    }
}
