/*
 * Base decoder. decode requires the MetadataBuffer's ByteBuffer to be at position 0 and backed by
 * an array with zero offset, checks this with Assertions.checkArgument, then hands off to the
 * subclass's decodeBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import androidx.media3.common.util.Assertions;

public abstract class ByteBufferDecoder {
    public final DecodedTable decode(MetadataBuffer inputBuffer) {
        ByteBuffer buffer = inputBuffer.data;
        int position = buffer.position();
        boolean validBuffer = position == 0 && buffer.hasArray() && buffer.arrayOffset() == 0;
        Assertions.checkArgument(validBuffer);
        return decodeBuffer(inputBuffer, buffer);
    }

    public abstract DecodedTable decodeBuffer(MetadataBuffer inputBuffer, ByteBuffer byteBuffer);
}
