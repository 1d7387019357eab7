/*
 * Checked exception that carries an AudioFormatHolder result along with its cause.
 */
package unnamed;

public final class ResultException2 extends Exception {
    public final AudioFormatHolder result;

    public ResultException2(Throwable cause, AudioFormatHolder audioFormatHolder) {
        super(cause);
        this.result = audioFormatHolder;
    }
}
