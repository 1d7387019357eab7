/*
 * Unchecked exception for path errors, built from a message, a message with a cause, or a cause
 * alone.
 */
package unnamed;

public class PathException extends RuntimeException {
    public PathException(String msg) {
        super(msg);
    }

    public PathException(String message, Throwable cause) {
        super(message, cause);
    }

    public PathException(Throwable original) {
        super(original);
    }
}
