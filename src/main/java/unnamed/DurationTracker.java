/*
 * Adds an elapsed-time field, starting at 0, to a BufferBase built with argument 1.
 */
package unnamed;

public class DurationTracker extends BufferBase {
    public long elapsedTime;

    public DurationTracker() {
        super(1);
    }
}
