/*
 * Request body backed by a byte array. It reports length c and media type b, and writes d to the
 * sink with count c.
 */
package unnamed;

public final class ma3 extends na3 {

    public final int c;

    public final byte[] d;

    public final ai2 b;

    public ma3(ai2 mediaType, int length, byte[] content) {
        this.b = mediaType;
        this.c = length;
        this.d = content;
    }

    @Override
    public final long a() {
        return c;
    }

    @Override
    public final ai2 b() {
        return b;
    }

    @Override
    public final void d(sp sink) {
        sink.q(d, c);
    }
}
