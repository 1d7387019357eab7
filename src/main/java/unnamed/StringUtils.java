/* Small string helpers of the app: a null-or-blank check and a prefix-then-value concatenation. */
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text is null or has only whitespace. */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** prefix followed by the value, e.g. ("12", "review:") gives "review:12". */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
