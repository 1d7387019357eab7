/*
 * Decorator for SampleWriter that passes every call, with arguments and return values unchanged,
 * to the writer given at construction. Subclasses can override the non-final methods to intercept
 * sample metadata, sample data or appended input. setDurationUs and setFormat are final, so they
 * always reach the delegate.
 */
package unnamed;

public class ForwardingSampleSink implements SampleWriter {
    /**
     * Receives every forwarded call; it is set once and never replaced.
     */
    public final SampleWriter delegate;

    public ForwardingSampleSink(SampleWriter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void writeSampleMetadata(
            long timeUs, int flags, int size, int remaining, CryptoData cryptoData) {
        delegate.writeSampleMetadata(timeUs, flags, size, remaining, cryptoData);
    }

    @Override
    public void writeSampleData(ProgressInfo data, int length, int allowEndOfStream) {
        delegate.writeSampleData(data, length, allowEndOfStream);
    }

    @Override
    public int appendFromInput(ByteReader input, int length, boolean allowEndOfInput) {
        return delegate.appendFromInput(input, length, allowEndOfInput);
    }

    @Override
    public final void setDurationUs(long durationUs) {
        delegate.setDurationUs(durationUs);
    }

    @Override
    public void appendBuffer(int length, ProgressInfo buffer) {
        delegate.appendBuffer(length, buffer);
    }

    @Override
    public int appendFromSource(ByteReader source, int length, boolean allowEndOfStream) {
        return delegate.appendFromSource(source, length, allowEndOfStream);
    }

    @Override
    public final void setFormat(AudioFormatHolder format) {
        delegate.setFormat(format);
    }
}
