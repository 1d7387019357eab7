/*
 * Orders by the wrapped comparator and breaks ties by StudyHistoryCardDisplay id in reverse: with
 * ids 3 and 7 tied, 7 comes first. Both items must be that type whenever a tie occurs.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TieBreakComparator implements Comparator {
    public final Comparator delegate;

    public TieBreakComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object card1, Object card2) {
        int cmp = this.delegate.compare(card1, card2);
        if (cmp != 0) {
            return cmp;
        }
        // The arguments are swapped to reverse the id order.
        return ComparisonsKt.compareValues(((StudyHistoryCardDisplay) card2).id, ((StudyHistoryCardDisplay) card1).id);
    }
}
