/*
 * Missing from the first commit; written from its callers: PadSideNavigation keeps one and calls it
 * with a row's index when that row is tapped (SideTabClickListener kind 1); MainActivity sets TaggedHolder 26.
 */
package unnamed;

public interface OnTabSelectedListener {
    void onTabSelected(int index);
}
