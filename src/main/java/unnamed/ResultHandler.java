/*
 * Receives values and failures for one operation, accepts callbacks, and reports whether it has
 * finished.
 */
package unnamed;

public interface ResultHandler {
    void addCallback(ResultCallback callback);

    Object submit(ResultContext context, Object value);

    boolean fail(Throwable cause);

    Object offer(Object value);

    boolean isFinished();
}
