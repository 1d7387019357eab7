/*
 * Splits a list of PairedEntry values into two parallel lists in one pass: entries wraps each
 * info's values in an EntryWrapper and labels holds each predicate's label, so index i in both
 * matches items.get(i).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PairedItemList {
    public final ArrayList entries;
    public final ArrayList labels;
    public final List items;

    public PairedItemList(List<PairedEntry> list) {
        this.items = list;
        this.entries = new ArrayList(list.size());
        this.labels = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            EntryInfo info = list.get(i).info;
            this.entries.add(new EntryWrapper((List) info.values));
            this.labels.add(list.get(i).predicate.getLabel());
        }
    }
}
