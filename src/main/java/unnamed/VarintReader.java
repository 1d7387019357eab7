/*
 * Reads variable-length integers whose byte count is given by the position of the first set bit in
 * the leading byte. It keeps enough state to resume a read after the leading byte has already been
 * taken.
 */
package unnamed;

public final class VarintReader {
    public static final long[] VARINT_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int length;
    public int state;

    /**
     * Joins the bytes big-endian. With removeMask, the marker bit is cleared first, so bytes 0x41
     * 0x02 give 0x01, then (1 << 8) | 2 = 258.
     */
    public static long decodeVarint(int length, byte[] buffer, boolean removeMask) {
        long value = buffer[0] & 0xFF;
        if (removeMask) {
            value &= ~VARINT_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (buffer[i] & 0xFF);
        }
        return value;
    }

    public final long readVarint(ey0 input, boolean allowEof, boolean removeMask, int maxLength) {
        // State 1 means the leading byte and length are already known, so a repeated call skips
        // straight to reading the remaining bytes.
        if (state == 0) {
            if (!input.a(buffer, 0, 1, allowEof)) {
                return -1L;
            }
            // Calculate VINT length from first byte marker bit
            int firstByte = buffer[0] & 0xFF;
            int length = -1;
            for (int i = 0; i < VARINT_MASKS.length; i++) {
                if ((firstByte & VARINT_MASKS[i]) != 0) {
                    length = i + 1;
                    break;
                }
            }
            this.length = length;
            if (length == -1) {
                Logger3.fail("No valid varint length mask found");
                return 0;
            }
            state = 1;
        }
        // Returns -2 when the length exceeds maxLength and resets state first; -1 above means the
        // leading byte could not be read.
        if (length > maxLength) {
            state = 0;
            return -2;
        }
        if (length != 1) {
            input.readFully(buffer, /* offset= */ 1, /* length= */ length - 1);
        }
        state = 0;
        return decodeVarint(length, buffer, removeMask);
    }
}
