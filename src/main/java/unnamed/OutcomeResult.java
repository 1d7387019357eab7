/*
 * Result base whose exceptionOrNull returns the wrapped exception for an ErrorWrapper and null for
 * any other value, including null.
 */
package unnamed;

import java.io.Serializable;

public abstract class OutcomeResult implements Serializable {
    public static final int STATE_UNSET = 0;
    /** The same value under the names the PDF screen's steps read. */
    public static final int state = STATE_UNSET;
    public static final int STATE = STATE_UNSET;

    static {
        kotlin.Result.Companion.getClass();
    }

    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof ErrorWrapper) {
            return ((ErrorWrapper) obj).exception;
        }
        return null;
    }
}
