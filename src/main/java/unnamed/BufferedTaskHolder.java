/*
 * Holder whose onCleared empties the buffer of pending items it owns; a single shared factory
 * creates the holders.
 */
package unnamed;

public class BufferedTaskHolder extends CloseableHolder {
    public static final HolderFactory factory = new HolderFactory(2);
    public final ItemBuffer pending = new ItemBuffer();

    @Override
    public final void onCleared() {
        ItemBuffer itemBuffer = this.pending;
        int size = itemBuffer.size;
        // An empty buffer skips the loop and just has its size reset to 0.
        if (size <= 0) {
            Object[] items = itemBuffer.items;
            for (int i = 0; i < size; i++) {
                items[i] = null;
            }
            itemBuffer.size = 0;
            return;
        }
        itemBuffer.get(0).getClass();
        CompatHandler.throwClassCast();
    }
}
