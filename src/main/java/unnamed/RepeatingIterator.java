/*
 * Flattens a source of ChunkEntry items into a sequence that returns each entry's element count()
 * times in a row, so entries (a, 2) and (b, 1) yield a, a, b.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class RepeatingIterator extends ImmutableListIterator {
    public final Iterator source;
    public Object current;
    public int remaining;

    public RepeatingIterator(ImmutableListIterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return remaining > 0 || source.hasNext();
    }

    @Override
    public final java.lang.Object next() {
        // A new entry is pulled from the source only after the current element's repeats are used
        // up.
        if (remaining <= 0) {
            final ChunkEntry next = (ChunkEntry) source.next();
            current = next.element;
            remaining = next.count();
        }
        remaining--;
        return Objects.requireNonNull(current);
    }
}
