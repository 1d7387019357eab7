/*
 * Marks a list data source that lays out header rows, its own items and footer rows (a
 * HeaderFooterListAdapter); RecyclerDsl gives such a source a SectionedAdapter, which shifts
 * positions by the header count.
 */
package unnamed;

public interface SectionedData {
}
