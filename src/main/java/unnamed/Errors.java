/*
 * Missing from the first commit: the shared helper the binding factories call when a required
 * view is missing (the generated view binding throws NullPointerException with that message).
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
