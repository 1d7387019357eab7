/*
 * Both throwables must be non-null, and a throwable is never added as suppressed to itself, which
 * Throwable.addSuppressed rejects.
 */
package unnamed;

public class ThrowableUtils {


    public static void addSuppressed( Throwable first,  Throwable exception) {
        first.getClass();
        exception.getClass();
        if (first != exception) {
            SharedInstances2.SHARED.addSuppressed(first, exception);
        }
    }


}
