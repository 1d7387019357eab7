/*
 * Allocates two parallel arrays of length i, one for values and one for their handlers, indexed
 * together.
 */
package unnamed;

public final class ArraySlots {
    public final Object[] values;
    public final SlotHandler[] handlers;

    public ArraySlots(ArrayFactory arrayFactory, int i) {
        this.values = new Object[i];
        this.handlers = new SlotHandler[i];
    }
}
