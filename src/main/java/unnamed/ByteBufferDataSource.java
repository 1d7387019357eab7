/*
 * Serves MediaDataSource reads from one in-memory ByteBuffer: the size is the buffer's limit, and
 * close releases nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {
   public final ByteBuffer buffer;

   public ByteBufferDataSource(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   @Override
   public final void close() {
   }

   @Override
   public final long getSize() {
      return (long)this.buffer.limit();
   }

   @Override
   public final int readAt(long position, byte[] bytes, int offset, int size) {
      ByteBuffer source = this.buffer;
      if (position >= (long)source.limit()) {
         return -1;
      } else {
         ((Buffer)source).position((int)position);
         // Reads are clipped to the bytes left before the limit, so limit 100, position 90 and
         // size 32 copy and return 10. Each read moves the buffer's shared position.
         int count = Math.min(size, source.remaining());
         source.get(bytes, offset, count);
         return count;
      }
   }
}
