/*
 * Wraps a Throwable as a failure value; equality and hash code follow the wrapped exception, and
 * the text reads "Failure(", then the exception's toString, then ")".
 */
package unnamed;

import java.io.Serializable;

public final class ErrorWrapper implements Serializable {
    public final Throwable exception;

    public ErrorWrapper(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ErrorWrapper) && this.exception.equals(((ErrorWrapper) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failure(");
        sb.append(this.exception);
        sb.append(')');
        return sb.toString();
    }
}
