/*
 * A click action for paging a ViewPager2. Direction 0 targets the page after the clicked pager's
 * current page, and any other value targets the page before it. The move is made through the
 * owner's pager, and only when that pager's r flag is true.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerClickAction implements ClickCallback {
    public final int direction;
    public final ViewPager2AccessibilityDelegate owner;

    public ViewPagerClickAction(ViewPager2AccessibilityDelegate owner, int direction) {
        this.direction = direction;
        this.owner = owner;
    }

    @Override
    public final boolean onClick(View view) {
        // Both branches return true, so the click counts as handled even when no move is made.
        switch (this.direction) {
            case 0: {
                int targetItem = ((ViewPager2) view).getCurrentItem() + 1;
                ViewPager2 viewPager2 = this.owner.viewPager;
                if (viewPager2.r) {
                    viewPager2.d(targetItem, true);
                }
                return true;
            }
            default: {
                int targetItem = ((ViewPager2) view).getCurrentItem() - 1;
                ViewPager2 viewPager2 = this.owner.viewPager;
                if (viewPager2.r) {
                    viewPager2.d(targetItem, true);
                }
                return true;
            }
        }
    }
}
