/*
 * Watches pager scrolling in MainActivity. When a logged-out user moves forward onto page 2, 3 or
 * 4, it snaps the pager back and shows a confirmation dialog, and it shows that dialog only once
 * until page 0 is selected again. It remembers the last position and offset to tell the scroll
 * direction.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.cyraren.archaism.activity.MainActivity;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public boolean promptShown;

    public float lastOffset;

    public int lastPosition;

    public MainPageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Equal offsets count as forward, since !(a < b) also holds when a == b: going from
        // position 1 at 0.2 to position 1 at 0.5 is forward, while a move down to position 0 at
        // any offset is not.
        boolean scrollingForward = position > lastPosition
            || (position == lastPosition && (positionOffset > lastOffset || !(positionOffset < lastOffset)));

        boolean isScrollingRightToLeft = scrollingForward && positionOffset > 0;

        // A forward scroll with a partial offset targets the next page: position 1 at offset 0.5
        // gives 2.
        int effectivePosition = isScrollingRightToLeft ? position + 1 : position;
        int placeholder = MainActivity.PLACEHOLDER_INDEX;
        if ((effectivePosition == 2 || effectivePosition == 3 || effectivePosition == 4)
                && !promptShown && scrollingForward) {
            UserSession.INSTANCE.getClass();
            if (!UserSession.isLoggedIn()) {
                promptShown = true;

                MainActivity act = activity;
                act.getBinding().viewPager.setCurrentItem(position);

                MainActivity mainActivity = activity;
                DialogHelper.showConfirm(
                        mainActivity,
                        new TabSwitchAction(mainActivity, position, this, 0),
                        new TabSwitchAction(mainActivity, effectivePosition, this, 1)
                );
                // Returning early skips the updates below, so the last position and offset still
                // describe the scroll before the prompt.
                return;
            }
        }
        lastPosition = position;
        lastOffset = positionOffset;
    }

    @Override
    public final void onPageSelected(int position) {
        // Only page 0 re-arms the prompt.
        if (position == 0) {
            promptShown = false;
            lastOffset = 0.0f;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        lastOffset = 0.0f;
        int placeholder = MainActivity.PLACEHOLDER_INDEX;
    }
}
