/*
 * Decodes text subtitle samples by passing each input buffer's bytes to a StreamCodec parser and
 * storing the parsed output with its timing. The base class owns two input and two output buffers.
 * Each input buffer is given 1024 bytes of space up front.
 */
package unnamed;

import java.nio.ByteBuffer;
import androidx.media3.common.util.Assertions;

public final class TextSubtitleDecoder extends BufferDecoder implements SubtitleDecoderApi {
    public final StreamCodec parser;

    public TextSubtitleDecoder(String parserName, StreamCodec parser) {
        super(new DurationTracker[2], new SubtitleOutputBuffer[2]);
        // Every input buffer must still be available before resizing, so the loop reaches all of
        // them.
        Assertions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length);
        for (DecoderInputBuffer inputBuffer : this.availableInputBuffers) {
            inputBuffer.ensureSpaceForWrite(1024);
        }
        this.parser = parser;
    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        return new DurationTracker();
    }

    @Override
    public final DecoderOutputBuffer createOutputBuffer() {
        OwnedOutputBuffer outputBuffer = new OwnedOutputBuffer(this);
        return outputBuffer;
    }

    @Override
    public final DecoderException createUnexpectedDecodeException(Throwable th) {
        return new SubtitleDecoderException("Unexpected decode error", th);
    }

    @Override
    public final DecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset) {
        DurationTracker input = (DurationTracker) inputBuffer;
        SubtitleOutputBuffer output = (SubtitleOutputBuffer) outputBuffer;
        try {
            ByteBuffer inputData = input.data;
            // Throws NullPointerException when the input has no data buffer. array() also needs a
            // heap-backed buffer.
            inputData.getClass();
            byte[] inputBytes = inputData.array();
            // The limit marks the end of the valid bytes, and parsing reads from offset 0 up to
            // it.
            int inputLength = inputData.limit();
            if (reset) {
                // Parser state is cleared before parsing when reset is requested.
                this.parser.reset();
            }
            StreamCodec streamCodec = this.parser;
            SubtitleOutput list = streamCodec.parse(0, inputBytes, inputLength);
            long timeUs = input.timeUs;
            long elapsed = input.elapsedTime;
            output.timeUs = timeUs;
            output.subtitle = list;
            long offsetUs = timeUs;
            // Long.MAX_VALUE counts as having no elapsed time, so the offset falls back to timeUs.
            // Example: timeUs 5000000 with elapsed MAX_VALUE gives offsetUs 5000000.
            if (elapsed != Long.MAX_VALUE) {
                offsetUs = elapsed;
            }
            output.offsetUs = offsetUs;
            output.shouldBeSkipped = false;
            return null;
        } catch (SubtitleDecoderException e) {
            // Parse errors are returned, not thrown, as the decode contract expects.
            return e;
        }
    }

    /**
     * Position changes are ignored.
     */
    @Override
    public final void setPositionUs(long positionUs) {
    }
}
