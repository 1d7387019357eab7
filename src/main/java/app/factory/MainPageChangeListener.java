/*
 * Watches the main pager's scrolling to keep a user who is not logged in from dragging from page 1
 * onto page 2. onPageScrolled works out the drag direction by comparing the reported position and
 * offset with the last ones it saved. If a forward drag from page 1 would reach page 2 without a
 * session, it snaps the pager back to page 1, sets pending and shows a login dialog. The dialog's
 * two TabSwitchAction callbacks move the pager and clear pending. An idle scroll state or a page
 * selection resets the saved offset, so the next comparison starts from zero.
 */
package app.factory;

import com.cyraren.archaism.activity.MainActivity;

import app.core.SessionManager;
import app.pager.OnPageChangeListener;
import app.prompt.LoginPrompts;

public final class MainPageChangeListener implements OnPageChangeListener {
    public final MainActivity activity;
    /**
     * Position from the last onPageScrolled call that was not blocked.
     */
    public int lastPosition;
    public float lastOffset;
    /**
     * True while a login dialog from this listener is open, so that further scroll events do not
     * open a second one.
     */
    public boolean pending;

    public MainPageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i10) {
        if (i10 == 0) {
            this.pending = false;
            this.lastOffset = 0.0f;
        }
    }

    @Override
    public void onPageSelected(int i10) {
        this.lastOffset = 0.0f;
    }

    @Override
    public void onPageScrolled(int i10, float f10) {
        int lastPosition = this.lastPosition;
        int forward;
        // Forward when the position grows, or stays with an offset that does not shrink
        if (i10 <= lastPosition) {
            if (i10 >= lastPosition) {
                float lastOffset = this.lastOffset;
                if (f10 > lastOffset || !(f10 < lastOffset)) {
                    forward = 1;
                } else {
                    forward = 0;
                }
            } else {
                // A smaller position than last time means the drag is moving back toward lower
                // pages.
                forward = 0;
            }
        } else {
            forward = 1;
        }
        // Example: at position 1 with offset 0.3 after 0.2, the drag counts as forward and the
        // offset is above zero, so target is 2. At offset 0 the target stays 1.
        int target = forward != 0 && f10 > 0.0f ? i10 + 1 : i10;
        int i11 = MainActivity.defaultValue;
        // The check applies only to a forward drag from page 1 to page 2, and only when no dialog
        // is already pending.
        if (i10 == 1 && target == 2 && !this.pending && forward != 0) {
            SessionManager.instance.getClass();
            if (!SessionManager.isLoggedIn()) {
                this.pending = true;
                MainActivity mainActivity = this.activity;
                // Returning early skips saving the position and offset, so the stored values stay
                // those from before the blocked drag.
                mainActivity.getBinding().viewPager.setCurrentItem(1);
                LoginPrompts.showLoginDialog(mainActivity, new TabSwitchAction(mainActivity, this, 0), new TabSwitchAction(mainActivity, this, 1));
                return;
            }
        }
        this.lastPosition = i10;
        this.lastOffset = f10;
    }
}
