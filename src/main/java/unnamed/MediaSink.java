/*
 * Buffer-based media component with input and output buffers, flush, seek, release and a duration
 * listener.
 */
package unnamed;

public interface MediaSink {
    void flush();

    Object getInputBuffer();

    Object getOutputBuffer();

    void release();

    void seekTo(long j);

    void setListener(DurationTracker durationTracker);
}
