/*
 * Iterates ints from first to last inclusive in steps of step; for example, first 1, last 7 and
 * step 2 yield 1, 3, 5, 7.
 */
package unnamed;

public final class SteppedIntIterator extends PrimitiveIntIterator {
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public SteppedIntIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean z = false;
        // The run is empty when step points away from last (for example first 5, last 1, step 1);
        // next is then set to last and hasNext stays false.
        if (step > 0 ? first <= last : first >= last) {
            z = true;
        }
        this.hasNext = z;
        this.next = !z ? last : first;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // The run ends only when the value equals finalElement, so last must be reachable from
        // first in whole steps.
        if (i != this.finalElement) {
            this.next = this.step + i;
        } else {
            // Seeing finalElement with hasNext already false means it was returned before, so no
            // element remains.
            if (!this.hasNext) {
                IterationErrors.noSuchElement();
                return 0;
            }
            this.hasNext = false;
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
}
