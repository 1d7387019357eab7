/*
 * Keeps a ViewPager2's accessibility page actions in step with its position.
 * updateAccessibilityActions clears all four page actions, then adds back only those that can
 * actually move the pager. The two PageScrollAction objects, built once with kinds 0 and 1, are
 * attached as the next and previous handlers.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/** View pager auxiliary function */
public final class ViewPager2AccessibilityDelegate extends PagerAccessibilityBase {
    public final ViewPager2 viewPager;
    public final PageScrollAction nextPageAction;
    public final PageScrollAction previousPageAction;
    public PageChangeListener pageChangeCallback;

    public ViewPager2AccessibilityDelegate(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        this.nextPageAction = new PageScrollAction(this, 0);
        this.previousPageAction = new PageScrollAction(this, 1);
    }

    /**
     * Nothing is added when there is no adapter, the adapter has no items, or user input is
     * disabled, which leaves the pager with no page actions.
     */
    public final void updateAccessibilityActions() {
        ViewPager2 viewPager = this.viewPager;
        // Starts as page left, the previous action for left-to-right layouts; it is swapped below
        // for right-to-left.
        int previousAction = android.R.id.accessibilityActionPageLeft;
        ViewAccessibilityUtils.removeAction(viewPager, android.R.id.accessibilityActionPageLeft);
        ViewAccessibilityUtils.setImportance(viewPager, 0);
        ViewAccessibilityUtils.removeAction(viewPager, android.R.id.accessibilityActionPageRight);
        ViewAccessibilityUtils.setImportance(viewPager, 0);
        ViewAccessibilityUtils.removeAction(viewPager, android.R.id.accessibilityActionPageUp);
        ViewAccessibilityUtils.setImportance(viewPager, 0);
        ViewAccessibilityUtils.removeAction(viewPager, android.R.id.accessibilityActionPageDown);
        ViewAccessibilityUtils.setImportance(viewPager, 0);
        if (viewPager.getAdapter() == null) {
            return;
        }
        int itemCount = viewPager.getAdapter().getItemCount();
        if (itemCount == 0 || !viewPager.mUserInputEnabled) {
            return;
        }
        int orientation = viewPager.getOrientation();
        PageScrollAction previousPageAction = this.previousPageAction;
        PageScrollAction nextPageAction = this.nextPageAction;
        if (orientation == 0) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, and in that case next moves left
            // and previous moves right.
            boolean isRtl = viewPager.mLayoutManager.mRecyclerView.getLayoutDirection() == 1;
            int nextAction = isRtl ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
            if (isRtl) {
                previousAction = android.R.id.accessibilityActionPageRight;
            }
            // With 5 items, item 0 gets only next, item 4 gets only previous and item 2 gets both;
            // a single item gets neither.
            if (viewPager.mCurrentItem < itemCount - 1) {
                ViewAccessibilityUtils.addAction(viewPager, new AccessibilityNodeInfoWrapper.ActionEntry(nextAction, null), nextPageAction);
            }
            if (viewPager.mCurrentItem > 0) {
                ViewAccessibilityUtils.addAction(viewPager, new AccessibilityNodeInfoWrapper.ActionEntry(previousAction, null), previousPageAction);
            }
        } else {
            // Vertical pagers use page down for next and page up for previous, with the same
            // bounds.
            if (viewPager.mCurrentItem < itemCount - 1) {
                ViewAccessibilityUtils.addAction(viewPager, new AccessibilityNodeInfoWrapper.ActionEntry(android.R.id.accessibilityActionPageDown, null), nextPageAction);
            }
            if (viewPager.mCurrentItem > 0) {
                ViewAccessibilityUtils.addAction(viewPager, new AccessibilityNodeInfoWrapper.ActionEntry(android.R.id.accessibilityActionPageUp, null), previousPageAction);
            }
        }
    }
}
