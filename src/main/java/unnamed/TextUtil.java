/*
 * Holds two text helpers: a broad space test and a check that a radix lies in 2 to 36.
 */
package unnamed;

import kotlin.ranges.IntRange;

public class TextUtil {
    public static boolean isSpace(char c) {
        // Counts a character as space if either test accepts it, so a no-break space qualifies
        // even though isWhitespace rejects it.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static void checkRadix(int radix) {
        if (2 <= radix && radix < 37) {
            return;
        }
        // Any other radix builds a message naming it, reported together with the interval 2 to 36.
        StringBuilder builder = ReflectUtils.buildSpin(radix, "radix ", " was not in valid range ");
        throw new IllegalArgumentException(builder.append(new IntRange(2, 36)).toString());
    }
}
