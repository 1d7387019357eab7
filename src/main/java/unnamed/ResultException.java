/*
 * Checked exception that carries an AudioFormatHolder result next to either a cause or a message,
 * so a handler can still read the result after a failure.
 */
package unnamed;

public final class ResultException extends Exception {
    public final AudioFormatHolder result;

    public ResultException(Throwable th, AudioFormatHolder audioFormatHolder) {
        super(th);
        this.result = audioFormatHolder;
    }

    public ResultException(String message, AudioFormatHolder audioFormatHolder) {
        super(message);
        this.result = audioFormatHolder;
    }
}
