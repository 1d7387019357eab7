/*
 * Pairs a SourceData with an offset into it; POOL is a single static ObjectPool shared by all
 * instances.
 */
package unnamed;

public final class Bucket {
    public static final ObjectPool POOL = new ObjectPool(16);
    public final SourceData source;
    public final int offset;

    public Bucket(SourceData source, int offset) {
        this.source = source;
        this.offset = offset;
    }
}
