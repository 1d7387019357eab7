/*
 * Closeable source whose read takes a SegmentBuffer sink and a byte count and returns a long; it
 * also exposes a ReadTimeout.
 */
package unnamed;

import java.io.Closeable;

public interface BufferSource extends Closeable {
    long read(SegmentBuffer sink, long byteCount);

    ReadTimeout timeout();
}
