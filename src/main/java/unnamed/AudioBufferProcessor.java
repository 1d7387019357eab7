/*
 * Contract for a processor configured with input and output formats, fed input buffers and an
 * end-of-stream signal, drained through getOutput, then reset; configureOutput declares
 * AudioProcessingException. EMPTY_BUFFER is a shared zero-capacity direct buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Processes audio data held in buffers. */
public interface AudioBufferProcessor {
    /** An empty direct buffer in native byte order. */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
    boolean isActive();
    void configure(InputFormat inputFormat);
    OutputFormat configureOutput(OutputFormat outputFormat) throws AudioProcessingException;
    void queueInput(ByteBuffer inputBuffer);
    void queueEndOfStream();
    ByteBuffer getOutput();
    boolean isEnded();
    long scaleDuration(long durationUs);
    void reset();
}
