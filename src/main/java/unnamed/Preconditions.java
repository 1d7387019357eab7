/*
 * R8-outlined failure helpers of the view bindings: throwNullPointer(message) and fail(message)
 * throw a NullPointerException with the message ("Missing required view with ID: ...").
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
