/*
 * Tracks, under a single lock, how many times each element is held, and keeps a copy-on-write list
 * and key set that are replaced rather than changed in place. release removes one occurrence from
 * the snapshot and decrements the count, dropping the key once the count reaches zero. iterator
 * hands out the current immutable snapshot, so a later release never disturbs an iteration already
 * in progress.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ReferenceCountedList implements Iterable<CountedElement> {
    public final Object lock = new Object();
    public final HashMap<CountedElement, Integer> counts = new HashMap<>();
    public Set<CountedElement> activeKeys = Collections.emptySet();
    public List<CountedElement> snapshot = Collections.emptyList();

    public final int getCount(CountedElement element) {
        int count;
        synchronized (this.lock) {
            count = this.counts.containsKey(element) ? this.counts.get(element).intValue() : 0;
        }
        return count;
    }

    @Override
    public final Iterator<CountedElement> iterator() {
        Iterator<CountedElement> it;
        synchronized (this.lock) {
            it = this.snapshot.iterator();
        }
        return it;
    }

    public final void release(CountedElement element) {
        synchronized (this.lock) {
            Integer num = this.counts.get(element);
            if (num == null) {
                return;
            }
            int count = num.intValue();
            List<CountedElement> snapshotCopy = new ArrayList<>(this.snapshot);
            snapshotCopy.remove(element);
            this.snapshot = Collections.unmodifiableList(snapshotCopy);
            // Example: with a count of 2, one release leaves 1 and keeps the key in activeKeys; a
            // second release removes it from both counts and activeKeys.
            if (count == 1) {
                this.counts.remove(element);
                Set<CountedElement> keysCopy = new HashSet<>(this.activeKeys);
                keysCopy.remove(element);
                this.activeKeys = Collections.unmodifiableSet(keysCopy);
            } else {
                this.counts.put(element, count - 1);
            }
        }
    }
}
