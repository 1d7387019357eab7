/*
 * An IOException that carries either a message or a wrapped cause, never both.
 */
package unnamed;

import java.io.IOException;

public final class StreamException extends IOException {

    public StreamException(String message) {
        super(message);
    }

    public StreamException(Throwable cause) {
        super(cause);
    }
}
