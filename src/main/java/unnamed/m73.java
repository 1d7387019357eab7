/*
 * Response body that reports a fixed length and an optional media type string, and hands out a
 * stored source for reading.
 */
package unnamed;

public final class m73 extends vc3 {
    public final long d;
    public final String c;
    public final up e;

    public m73(String mediaType, long length, up source) {
        this.c = mediaType;
        this.d = length;
        this.e = source;
    }

    @Override
    public final long contentLength() {
        return d;
    }

    @Override
    public final ai2 contentType() {
        String type = c;
        if (type != null) {
            ai2.a builder = ai2.d;
            // A type string that the parser rejects yields null rather than an exception, the same
            // result as having no type at all.
            try {
                return builder.a(type);
            } catch (IllegalArgumentException ignore) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final up source() {
        return e;
    }
}
