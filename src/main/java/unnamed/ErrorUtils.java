/* App throw helpers of the view bindings: a missing required view fails with a NullPointerException. */
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    /** The same failure under the name the exercise panels use. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

}
