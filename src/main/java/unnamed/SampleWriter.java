/*
 * Sink for media samples: takes the format and duration, sample bytes from a buffer or a
 * ByteReader, and per-sample metadata with time, flags, size, offset and encryption data.
 */
package unnamed;

public interface SampleWriter {
    void appendBuffer(int byteLength, ProgressInfo buffer);

    int appendFromInput(ByteReader input, int length, boolean allowEndOfInput);
    void setDurationUs(long durationUs);

    int appendFromSource(ByteReader input, int length, boolean allowEndOfInput);
    void setFormat(AudioFormatHolder format);


    void writeSampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    void writeSampleData(ProgressInfo data, int size, int limit);
}
