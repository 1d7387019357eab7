/*
 * Forwards a MediaPeriodSource through ForwardingStream but reports its byte count from the shared
 * counter's count field.
 */
package unnamed;

public final class ByteCountForwarder extends ForwardingStream {
    public final ByteCounter counter;

    public ByteCountForwarder(ByteCounter counter, MediaPeriodSource delegate) {
        super(delegate);
        this.counter = counter;
    }

    @Override
    public final long getByteCount() {
        return this.counter.count;
    }
}
