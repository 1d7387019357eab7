/*
 * A CancellationException built from a message; the single-argument form passes a null parent.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {

    public JobCancelledException(String message, ParentJob parent) {
        super(message);
    }

    public JobCancelledException(String message) {
        this(message, null);
    }
}
