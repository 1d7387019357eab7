/*
 * IOException that carries the ErrorCode for a reset stream; the message is "stream was reset: "
 * followed by the code.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

final public class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        // A null code throws NullPointerException before the exception is built.
        super("stream was reset: " + Objects.requireNonNull(errorCode));
        this.errorCode = errorCode;
    }

}
