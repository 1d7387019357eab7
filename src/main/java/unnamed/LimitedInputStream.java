/*
 * Wraps an input stream so that after mark(n), at most n bytes can be read or skipped until reset.
 * Every read and skip first asks clampToLimit how much it may take, then passes the count it
 * actually got to consume, which lowers markLimit. reset puts the stream back into unlimited mode.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no mark is active; any other value is the number of bytes still
     * allowed since the last mark.
     */
    public int markLimit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream in) {
        super(in);
    }

    /**
     * This has the same behavior for when there is no mark limit as {@link BufferedInputStream},
     * but for streams with limited stream lengths it uses the minimum value between the mark limit
     * and the available amount (as both limit available bytes).
     *
     * {@inheritDoc}
     */
    @Override
    public final int available() throws IOException {
        if (markLimit == Integer.MIN_VALUE) {
            return super.available();
        } else {
            return Math.min(markLimit, super.available());
        }
    }

    /**
     * Returns -1 once the budget is used up, the remaining budget when the request is larger, and
     * the request unchanged otherwise; with markLimit 6, a request of 100 gives 6 and a request of
     * 4 gives 4.
     */
    public final long clampToLimit(long byteCount) {
        if (markLimit == 0) {
            // If we don't have any mark limit left, we should return EOF.
            return -1;
        } else if (markLimit != Integer.MIN_VALUE && byteCount > markLimit) {
            // Never read past what is left of the mark limit.
            return markLimit;
        } else {
            return byteCount;
        }
    }

    public final void consume(long bytesConsumed) {
        if (markLimit == Integer.MIN_VALUE) {
            // We have no mark limit (or have reset without re-marking) and therefore we shouldn't
            // be tracking how much we've read.
            return;
        } else if (bytesConsumed == -1) {
            // The underlying stream has reached its end, so we've already read everything.
            return;
        } else {
            // With mark(10) followed by a 4-byte read, markLimit drops to 6.
            markLimit -= bytesConsumed;
        }
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // The budget restarts at this mark's read limit and replaces any earlier count.
        markLimit = readLimit;
    }

    @Override
    public final int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }

        int result = super.read();
        consume(1);
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        // After reset the stream stays unlimited until the next mark.
        markLimit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long clamped = clampToLimit(byteCount);
        if (clamped == -1) {
            // When the budget is used up, skip reports 0 bytes skipped instead of signalling end
            // of stream.
            return 0;
        }

        long skipped = super.skip(clamped);
        consume(skipped);
        return skipped;
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // The cast cannot overflow, because the clamped value is never larger than the int
        // byteCount passed in.
        int maybeClamped = (int) clampToLimit(byteCount);
        if (maybeClamped == -1) {
            return -1;
        }

        int result = super.read(buffer, byteOffset, maybeClamped);
        consume(result);
        return result;
    }
}
