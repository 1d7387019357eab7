/*
 * Span sizes of a grid list with header and footer rows: headers and footers take the whole width;
 * other rows take one span. A row's binder (and its isFullSpan) exists only with the row's holder,
 * which the grid makes after asking the span; staggered grids read it on attach (SectionedAdapter).
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SectionedAdapter adapter;
    public final GridLayoutManager layoutManager;

    public HeaderSpanSizeLookup(SectionedAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        Clearable data = this.adapter.adapterData;
        if (data instanceof HeaderFooterListAdapter) {
            HeaderFooterListAdapter sections = (HeaderFooterListAdapter) data;
            if (sections.isHeaderPosition(position) || sections.isFooterPosition(position)) {
                return this.layoutManager.getSpanCount();
            }
        }
        return 1;
    }
}
