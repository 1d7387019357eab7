/*
 * Receives paging events: scroll state changes, scroll offsets and page selection.
 */
package unnamed;

public interface PageScrollListener {
    void onScrollStateChanged(int state);

    void onScrolled(float offset, int position);

    void onPageSelected(int position);
}
