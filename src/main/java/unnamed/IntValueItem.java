/*
 * Recycler adapter item that holds one immutable int value.
 */
package unnamed;

public final class IntValueItem extends BaseRecyclerAdapterItem {
    public final int value;

    public IntValueItem(int i) {
        this.value = i;
    }
}
