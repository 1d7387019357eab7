package unnamed;

import java.util.Arrays;

/**
 * Maps each ASCII code to its base-36 digit value through a 128-entry table filled once in the
 * static initializer.
 */
public abstract class Base36Table {
    // Value of each ASCII character as a base-36 digit, or -1 if it is not one.
    public static final byte[] DIGIT_VALUES;

    static {
        byte[] bArr = new byte[128];
        DIGIT_VALUES = bArr;
        // Filled with -1 first, so every character that is not a digit or letter stays marked
        // invalid.
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i++) {
            bArr[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            // Upper and lower case share a value; for example 'A' (65) and 'a' (97) both map to
            // 10.
            byte b = (byte) (i2 + 10);
            bArr[i2 + 65] = b;
            bArr[i2 + 97] = b;
        }
    }
}
