/*
 * Provides eleven orderings in one Comparator, picked by kind. Each branch casts both arguments to
 * the type its caller sorts and compares one or more fields. Most branches sort ascending, but
 * kind 2 puts higher Z first and kind 5 mixes descending position with ascending offset. Using the
 * wrong kind for the elements throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    // Selects which ordering this comparator applies
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Int arrays are ordered by their first element only; later elements never break
                // ties.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 1:
                String str = (String) obj;
                String str2 = (String) obj2;
                // getClass() makes a null string throw NullPointerException before any comparison.
                str.getClass();
                str2.getClass();
                // Only indices from 4 up to the shorter length are compared, so strings of length
                // 4 or less are decided by length alone. For example, "abcd12" and "wxyz12"
                // compare equal.
                int min = Math.min(str.length(), str2.length());
                // The first four characters are not compared
                for (int i = 4; i < min; i++) {
                    char charAt = str.charAt(i);
                    char charAt2 = str2.charAt(i);
                    if (charAt != charAt2) {
                        return Intrinsics.compare(charAt, charAt2) >= 0 ? 1 : -1;
                    }
                }
                // When the compared parts match, the shorter string sorts first, so "abcd1" comes
                // before "wxyz12".
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                return length >= length2 ? 1 : -1;
            case 2:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewCompatCache.CACHE;
                float z = view.getZ();
                float z2 = view2.getZ();
                // Higher elevation Z sorts first, giving descending order.
                return z > z2 ? -1 : z < z2 ? 1 : 0;
            case 3:
                SortableIntItem sortableIntItem = (SortableIntItem) obj;
                SortableIntItem sortableIntItem2 = (SortableIntItem) obj2;
                return sortableIntItem.value - sortableIntItem2.value;
            case 4:
                SortableRankItem sortableRankItem = (SortableRankItem) obj;
                SortableRankItem sortableRankItem2 = (SortableRankItem) obj2;
                int rank = sortableRankItem.rank;
                int rank2 = sortableRankItem2.rank;
                // Ascending rank, computed with explicit comparisons.
                return rank < rank2 ? -1 : rank == rank2 ? 0 : 1;
            case 5:
                ItemPositionKey itemPositionKey = (ItemPositionKey) obj;
                ItemPositionKey itemPositionKey2 = (ItemPositionKey) obj2;
                RecyclerView recyclerView = itemPositionKey.recyclerView;
                // Keys without a RecyclerView go last, then header keys first
                if ((recyclerView == null) != (itemPositionKey2.recyclerView == null)) {
                    return recyclerView == null ? 1 : -1;
                }
                boolean header = itemPositionKey.header;
                if (header != itemPositionKey2.header) {
                    return header ? -1 : 1;
                }
                // Position is compared in reverse, second minus first. With keys at positions 3
                // and 7 this gives 7 - 3 = 4, so the position-3 key sorts after the position-7
                // key. Equal positions fall back to ascending offset.
                int diff = itemPositionKey2.position - itemPositionKey.position;
                if (diff != 0) {
                    return diff;
                }
                return itemPositionKey.offset - itemPositionKey2.offset;
            case 6:
                IndexedItem indexedItem = (IndexedItem) obj;
                IndexedItem indexedItem2 = (IndexedItem) obj2;
                return Integer.compare(indexedItem.index, indexedItem2.index);
            case 7:
                // Natural ordering, which needs the elements to be mutually Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 8:
                return ((SortableCountItem) obj).count - ((SortableCountItem) obj2).count;
            case 9:
                // Views are ordered top to bottom by their top edge.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            default:
                SortableWeightItem sortableWeightItem = (SortableWeightItem) obj;
                SortableWeightItem sortableWeightItem2 = (SortableWeightItem) obj2;
                return sortableWeightItem.weight - sortableWeightItem2.weight;
        }
    }
}
