/*
 * Byte-to-text transforms chosen by kind (missing from the first commit; written from its
 * callers). Kind 5: two lower-case hex digits, the form of PdfDownloader's MD5 cache key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ByteTransform implements Function1 {
    public final int kind;

    public ByteTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                return String.format("%02x", (Byte) value);
        }
    }
}
