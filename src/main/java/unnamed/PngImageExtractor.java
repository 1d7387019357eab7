/*
 * Adapts a PngExtractorCore, built for the image/png MIME type, to MediaExtractor2 by forwarding
 * sniff, init, read and seek to it. release does nothing, getTracks reports an empty list, and
 * asExtractor returns this instance.
 */
package unnamed;

import java.util.List;

public final class PngImageExtractor implements MediaExtractor2 {
    public final PngExtractorCore delegate = new PngExtractorCore(35152, 2, "image/png");

    @Override
    public MediaExtractor2 asExtractor() {
        return this;
    }

    @Override
    public int read(ExtractorSource extractorSource, SeekPositionHolder seekPositionHolder) {
        return this.delegate.read(extractorSource, seekPositionHolder);
    }

    @Override
    public void release() {
    }

    @Override
    public boolean sniff(ExtractorSource extractorSource) {
        return this.delegate.sniff(extractorSource);
    }

    @Override
    public void seek(long j, long j2) {
        this.delegate.seek(j, j2);
    }

    @Override
    public List getTracks() {
        return RegularFixedList.EMPTY;
    }

    @Override
    public void init(ExtractorSink extractorSink) {
        this.delegate.init(extractorSink);
    }
}
