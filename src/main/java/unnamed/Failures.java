/*
 * Missing from the first commit; written from its callers: the shared throw helper. fail(message)
 * throws a NullPointerException with the message (the view bindings' "Missing required view with
 * ID: ..." and OnPreDrawAction's "view == null"); the callers' following `throw null` is never
 * reached.
 */
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
