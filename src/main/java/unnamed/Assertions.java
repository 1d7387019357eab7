/*
 * Missing from the first commit; R8-merged static helpers under the name their callers use. The
 * checks (checkState, checkArgument, checkNotNull) are androidx.media3's Assertions, which those
 * callers import; only the list-framework members are written here.
 */
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    /** A new, empty list data source. */
    public static ArticleList createList() {
        return new ArticleList();
    }

    /** Same as createList. */
    public static ArticleList newArticleList() {
        return new ArticleList();
    }

    /** A short description of a value for error messages: its class name and identity hash. */
    public static String describe(Object value) {
        if (value == null) {
            return "null";
        }
        return value.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(value));
    }
}
