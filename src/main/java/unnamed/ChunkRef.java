/*
 * Immutable reference that identifies a chunk by its owner, key and index.
 */
package unnamed;

public final class ChunkRef {
    public final ChunkOwner owner;
    public final ChunkKey key;
    public final int index;

    public ChunkRef(ChunkOwner owner, ChunkKey key, int index, long timestamp) {
        this.owner = owner;
        this.key = key;
        this.index = index;
    }
}
