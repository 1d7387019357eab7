/*
 * Reports readiness, loading and buffered position, and creates a TimePoint from a start position
 * in microseconds.
 */
package unnamed;

public interface MediaPeriodSource {
    boolean isReady();

    boolean isLoading();

    long getBufferedPosition();

    TimePoint createPeriod(long startPositionUs);
}
