/*
 * Declares the readiness, error, read and skip operations of a sample source.
 */
package unnamed;

public interface SampleReader {
    boolean isReady();

    void maybeThrowError();

    int readData(MediaFormatHolder formatHolder, SampleBuffer buffer, int readFlags);

    int skipData(long positionUs);
}
