/*
 * An Event that wraps one exception and treats two such events as equal when their wrapped
 * exceptions are equal; hashing and text output also come from that exception.
 */
package app.core;

public final class Error extends Event {
    public final Exception throwable;

    public Error(Exception exception) {
        this.throwable = exception;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Error) {
                Error error = (Error) obj;
                // Both equals and hashCode call methods on throwable, so a null exception makes
                // them throw.
                if (this.throwable.equals(error.throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }

}
