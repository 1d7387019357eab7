/*
 * Immutable pair of a ByteBuffer and an integer type tag.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferWithType {
		public final int type;
		public final ByteBuffer buffer;

		public BufferWithType(final ByteBuffer byteBuffer, final int i) {
			type = i;
			buffer = byteBuffer;
		}
	}
