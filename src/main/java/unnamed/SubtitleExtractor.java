/*
 * Extractor that reads a whole subtitle input into memory, parses it in one pass with the
 * StreamCodec and keeps the resulting samples sorted by time on a single track. The state moves
 * from CREATED to INITIALIZED after init, to READ_SAMPLES while buffering, and to WROTE_SAMPLES
 * once parsed, after which read returns -1. seek either restarts buffering or, after parsing,
 * moves to READ_ALL_SAMPLES so stored samples from the seek time onward are written. Calls before
 * init or after release fail the state checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SubtitleExtractor implements MediaExtractor2 {
    private static final int STATE_CREATED = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_READ_ALL_SAMPLES = 3;
    private static final int STATE_READ_SAMPLES = 2;
    private static final int STATE_RELEASED = 5;
    private static final int STATE_WROTE_SAMPLES = 4;
    public int bytesRead;
    public final AudioFormatHolder format;
    public final StreamCodec codec;
    public final ScratchBuffer subtitleBuffer;
    public byte[] sampleData;
    public final ProgressInfo scratch;
    public final ArrayList samples;
    public SampleWriter sampleWriter;
    /**
     * Sample times in sorted order, index-aligned with samples, used to find the first sample to
     * write after a seek.
     */
    public long[] sampleTimesUs;
    /**
     * read treats this value as no seek time, choosing SubtitleOptions.UNSET and starting writes
     * at index 0.
     */
    public long seekTimeUs;
    public int state;

    public SubtitleExtractor(StreamCodec codec, AudioFormatHolder audioFormatHolder) {
        AudioFormatHolder subtitleFormat = null;

        this.codec = codec;
        this.subtitleBuffer = new ScratchBuffer();
        this.sampleData = LongArrays.EMPTY_BYTES;
        this.scratch = new ProgressInfo();
        // Without an input format no output format is built, and init then declares no format,
        // track end or seek map.
        if (audioFormatHolder != null) {
            AudioFormatBuilder audioFormatBuilder = audioFormatHolder.toBuilder();
            audioFormatBuilder.sampleMime = MimeTypes.of("application/x-media3-cues");
            audioFormatBuilder.codecData = audioFormatHolder.codecData;
            audioFormatBuilder.maxInputSize = codec.getBufferSize();
            subtitleFormat = new AudioFormatHolder(audioFormatBuilder);
        }
        this.format = subtitleFormat;
        this.samples = new ArrayList();
        this.state = STATE_CREATED;
        this.sampleTimesUs = LongArrays.EMPTY_LONGS;
        this.seekTimeUs = -9223372036854775807L;
    }

    @Override // unnamed.MediaExtractor2
    public final MediaExtractor2 getUnwrapped() {
        return this;
    }

    @Override // unnamed.MediaExtractor2
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws MalformedDataException {
        int sampleSizeLimit;
        androidx.media3.common.util.Assertions.checkState(this.state != STATE_CREATED && this.state != STATE_RELEASED);
        if (this.state == STATE_INITIALIZED) {
            // The buffer is sized once per pass: the full input length when known, otherwise 1024
            // bytes; an existing larger buffer is reused.
            if (extractorInput.getLength() != -1) {
                sampleSizeLimit = Assertions.toIntSize(extractorInput.getLength());
            } else {
                sampleSizeLimit = 1024;
            }
            if (sampleSizeLimit > this.sampleData.length) {
                this.sampleData = new byte[sampleSizeLimit];
            }
            this.bytesRead = 0;
            this.state = STATE_READ_SAMPLES;
        }
        if (this.state == STATE_READ_SAMPLES) {
            // A full buffer grows by 1024 bytes before the next read. An unknown-length input of
            // 3000 bytes goes through sizes 1024, 2048 and 3072, and the call after that sees end
            // of input.
            if (this.sampleData.length == this.bytesRead) {
                this.sampleData = Arrays.copyOf(this.sampleData, this.sampleData.length + 1024);
            }
            int read = extractorInput.read(this.sampleData, this.bytesRead, this.sampleData.length - this.bytesRead);
            if (read != -1) {
                this.bytesRead += read;
            }
            // Parsing starts once the known length has been read or the input reports end with -1;
            // until then read returns 0 and expects another call.
            if ((extractorInput.getLength() != -1 && this.bytesRead == extractorInput.getLength()) || read == -1) {
                try {
                    SubtitleOptions subtitleOptions = this.seekTimeUs != -9223372036854775807L ? new SubtitleOptions(this.seekTimeUs, true) : SubtitleOptions.UNSET;
                    this.codec.parse(this.sampleData, 0, this.bytesRead, subtitleOptions, new SampleCallback(6, this));
                    Collections.sort(this.samples);
                    this.sampleTimesUs = new long[this.samples.size()];
                    for (int i2 = 0; i2 < this.samples.size(); i2++) {
                        this.sampleTimesUs[i2] = ((SubtitleSample) this.samples.get(i2)).timeUs;
                    }
                    this.sampleData = LongArrays.EMPTY_BYTES;
                } catch (RuntimeException e) {
                    // Any runtime failure in parsing or sorting is rethrown as
                    // MalformedDataException and leaves the state at READ_SAMPLES.
                    throw MalformedDataException.create(e, "SubtitleParser failed.");
                }
                this.state = STATE_WROTE_SAMPLES;
            }
        }
        // The input is skipped until skip reports end with -1; only then are samples from the seek
        // position written and the state set back to WROTE_SAMPLES.
        if (this.state == STATE_READ_ALL_SAMPLES && extractorInput.skip(extractorInput.getLength() != -1 ? Assertions.toIntSize(extractorInput.getLength()) : 1024) == -1) {
            for (int binarySearchFloor = this.seekTimeUs == -9223372036854775807L ? 0 : LongArrays.binarySearchFloor(this.sampleTimesUs, this.seekTimeUs, true); binarySearchFloor < this.samples.size(); binarySearchFloor++) {
                writeSample((SubtitleSample) this.samples.get(binarySearchFloor));
            }
            this.state = STATE_WROTE_SAMPLES;
        }
        if (this.state == STATE_WROTE_SAMPLES) {
            return -1;
        }
        return 0;
    }

    @Override // unnamed.MediaExtractor2
    public final boolean sniff(ExtractorInput extractorInput) {
        return true;
    }

    @Override // unnamed.MediaExtractor2
    public final void seek(long j, long j2) {
        androidx.media3.common.util.Assertions.checkState(this.state != STATE_CREATED && this.state != STATE_RELEASED);
        this.seekTimeUs = j2;
        // Seeking during buffering returns to INITIALIZED, so the next read resets bytesRead and
        // starts over; after parsing, the stored samples are replayed without parsing again.
        if (this.state == STATE_READ_SAMPLES) {
            this.state = STATE_INITIALIZED;
        }
        if (this.state == STATE_WROTE_SAMPLES) {
            this.state = STATE_READ_ALL_SAMPLES;
        }
    }

    @Override // unnamed.MediaExtractor2
    public final List getCues() {
        ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        return ImmutableArrayList.EMPTY;
    }

    @Override // unnamed.MediaExtractor2
    public final void init(ExtractorOutput extractorOutput) {
        androidx.media3.common.util.Assertions.checkState(this.state == STATE_CREATED);
        this.sampleWriter = extractorOutput.track(0, 3);
        if (this.format != null) {
            this.sampleWriter.setFormat(this.format);
            extractorOutput.endTracks();
            // The single seek point maps time 0 to position 0, and the duration uses the same
            // sentinel as the unset seek time.
            extractorOutput.seekMap(new ConstantSeekMap(new long[]{0}, new long[]{0}, -9223372036854775807L));
        }
        this.state = STATE_INITIALIZED;
    }

    public final void writeSample(SubtitleSample subtitleSample) {
        this.sampleWriter.getClass();
        int length = subtitleSample.data.length;
        ProgressInfo progressInfo = this.scratch;
        byte[] bArr = subtitleSample.data;
        progressInfo.getClass();
        // The shared scratch reader is pointed at the sample bytes so appendBuffer receives the
        // whole sample; the metadata then uses the same length at offset 0.
        progressInfo.reset(bArr, subtitleSample.data.length);
        this.sampleWriter.appendBuffer(length, this.scratch);
        this.sampleWriter.writeSampleMetadata(subtitleSample.timeUs, 1, length, 0, null);
    }

    @Override // unnamed.MediaExtractor2
    public final void release() {
        // Repeated release calls do nothing, so the codec is reset only once.
        if (this.state == STATE_RELEASED) {
            return;
        }
        this.codec.reset();
        this.state = STATE_RELEASED;
    }
}
