/*
 * Deferred action that moves the main activity's view pager to the stored position and then clears
 * the page-change listener's switching flag. Every caseIndex value takes the same path.
 */
package unnamed;

import com.cyraren.archaism.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSwitchAction implements Function0 {

    public final int caseIndex;
    public final MainActivity activity;
    public final int position;
    public final MainPageChangeListener listener;

    public TabSwitchAction(MainActivity mainActivity, int position, MainPageChangeListener pageChangeListener, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = mainActivity;
        this.position = position;
        this.listener = pageChangeListener;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                MainActivity mainActivity = this.activity;
                int i = MainActivity.PLACEHOLDER_INDEX;
                mainActivity.getBinding().viewPager.setCurrentItem(this.position);
                // Cleared only after setCurrentItem, so any page callback the pager makes
                // synchronously during the move still sees the switch in progress.
                this.listener.promptShown = false;
                return unit;
            default:
                MainActivity mainActivity2 = this.activity;
                int i2 = MainActivity.PLACEHOLDER_INDEX;
                mainActivity2.getBinding().viewPager.setCurrentItem(this.position);
                this.listener.promptShown = false;
                return unit;
        }
    }
}
