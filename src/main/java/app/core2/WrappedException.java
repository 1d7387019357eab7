package app.core2;

import java.io.IOException;

public final class WrappedException extends IOException {
    /**
     * This is a separate field; the constructor does not pass th to IOException, so getCause()
     * does not return it.
     */
    public final Throwable cause;

    public WrappedException(Throwable th) {
        this.cause = th;
    }

    /** The wrapped throwable (the field cause) under the name NetworkUtil2 reads. */
    public Throwable getOriginal() {
        return this.cause;
    }
}
