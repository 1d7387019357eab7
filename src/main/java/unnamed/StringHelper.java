/*
 * R8-merged static string helpers (stand for nothing in any library). Written from the callers;
 * other parts add the members they call.
 */
package unnamed;

public final class StringHelper {
    private StringHelper() {
    }

    /** Appends key1, value1, key2, value2 in that order (a data class's toString pieces). */
    public static void appendPairs(StringBuilder sb, String key1, String value1, String key2, String value2) {
        sb.append(key1);
        sb.append(value1);
        sb.append(key2);
        sb.append(value2);
    }

    /** prefix followed by value, e.g. (5, " @") gives " @5" (TimedException's timestamp suffix). */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }
}
