/*
 * Finishes the login dialog opened by MainPageChangeListener. Code 0 moves the main pager to page
 * 1 and any other code moves it to page 2. Both clear the listener's pending flag, so a later drag
 * to page 2 can prompt again.
 */
package app.factory;

import com.cyraren.archaism.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSwitchAction implements Function0 {

    public final int action;
    public final MainActivity activity;
    public final MainPageChangeListener pageListener;

    public TabSwitchAction(MainActivity mainActivity, MainPageChangeListener mainPageChangeListener, int i10) {
        this.action = i10;
        this.activity = mainActivity;
        this.pageListener = mainPageChangeListener;
    }

    @Override
    public final Object invoke() {
        int i10 = this.action;
        Unit unit = Unit.INSTANCE;
        MainPageChangeListener mainPageChangeListener = this.pageListener;
        MainActivity mainActivity = this.activity;
        switch (i10) {
            case 0:
                int i11 = MainActivity.defaultValue;
                mainActivity.getBinding().viewPager.setCurrentItem(1);
                // Clearing pending turns the page 1 to page 2 check in onPageScrolled back on; if
                // this never ran, that check would stay off.
                mainPageChangeListener.pending = false;
                return unit;
            default:
                int i12 = MainActivity.defaultValue;
                mainActivity.getBinding().viewPager.setCurrentItem(2);
                mainPageChangeListener.pending = false;
                return unit;
        }
    }
}
