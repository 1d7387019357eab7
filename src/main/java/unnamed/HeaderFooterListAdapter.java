/*
 * A list data source with header rows before its items and footer rows after them. Adapter
 * positions run over headers, then items, then footers; SectionedAdapter shifts item positions by
 * the header count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class HeaderFooterListAdapter extends ArticleList implements SectionedData {
    public final ArrayList headers = new ArrayList();
    public final ArrayList footers = new ArrayList();

    public HeaderFooterListAdapter(List items) {
        super(items);
    }

    /** Bit 1 of the mask stands for a missing items argument: a new empty list is used. */
    public HeaderFooterListAdapter(List items, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : items);
    }

    public final boolean isHeaderPosition(int position) {
        return position >= 0 && position < this.headers.size();
    }

    public final boolean isFooterPosition(int position) {
        int start = this.headers.size() + this.items.size();
        return position >= start && position < start + this.footers.size();
    }

    /** The header, item or footer at an adapter position, or null outside them. */
    public final Object getItem(int position) {
        int headerCount = this.headers.size();
        if (position < 0) {
            return null;
        }
        if (position < headerCount) {
            return this.headers.get(position);
        }
        int itemIndex = position - headerCount;
        if (itemIndex < this.items.size()) {
            return this.items.get(itemIndex);
        }
        int footerIndex = itemIndex - this.items.size();
        return footerIndex < this.footers.size() ? this.footers.get(footerIndex) : null;
    }

    /** The adapter position of a header, item or footer, or -1 when it is in none of them. */
    public final int indexOfItem(Object item) {
        int index = this.headers.indexOf(item);
        if (index != -1) {
            return index;
        }
        index = this.items.indexOf(item);
        if (index != -1) {
            return this.headers.size() + index;
        }
        index = this.footers.indexOf(item);
        if (index != -1) {
            return this.headers.size() + this.items.size() + index;
        }
        return -1;
    }
}
