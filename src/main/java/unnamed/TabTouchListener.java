/*
 * Handles touches on one labelled tab of MainActivity. Labels are matched only when the finger
 * lifts (action 1, MotionEvent.ACTION_UP). For three of the labels, a ZoneRouter carrying a route
 * code is passed to Navigator.navigate together with an HttpConfig built from 24, and the event is
 * consumed. tabIndex selects the route codes: 0 gives 5, 6 and 7, and any other index gives 8, 9
 * and 10. Every other action or label returns false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyraren.archaism.activity.MainActivity;

public final class TabTouchListener implements View.OnTouchListener {
    /**
     * Only 0 is special; every other value, negatives included, takes the default branch.
     */
    public final int tabIndex;
    public final String tabLabel;
    public final MainActivity activity;

    public TabTouchListener(String text, MainActivity mainActivity, int n) {
        this.tabIndex = n;
        this.tabLabel = text;
        this.activity = mainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int n = this.tabIndex;
        // Always true; it is returned only right after a navigation call.
        boolean bl = true;
        MainActivity mainActivity = this.activity;
        String text = this.tabLabel;
        switch (n) {
            case 0: {
                n = MainActivity.PLACEHOLDER_INDEX;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // The switch runs on String.hashCode() and each case confirms the match with
                    // equals, since unequal strings can share a hash; a hash match with different
                    // text breaks out and returns false.
                    switch (text.hashCode()) {
                        // In this set "复习" routes to code 5, "真题" to 6 and "我的" to 7.
                        case 726771: {
                            if (!text.equals("复习")) break;
                            ZoneRouter zoneRouter = new ZoneRouter(mainActivity, 5);
                            ProviderLambda bundle = new ProviderLambda(24);
                            DialogHelper.checkThenRun(mainActivity, bundle, zoneRouter);
                            return bl;
                        }
                        // For "学习" and, below, "课程" no route is taken, so the listener returns
                        // false and the touch is not consumed.
                        case 745402: {
                            text.equals("学习");
                            break;
                        }
                        case 808595: {
                            if (!text.equals("我的")) break;
                            ZoneRouter zoneRouter = new ZoneRouter(mainActivity, 7);
                            ProviderLambda bundle = new ProviderLambda(24);
                            DialogHelper.checkThenRun(mainActivity, bundle, zoneRouter);
                            return bl;
                        }
                        case 984409: {
                            if (!text.equals("真题")) break;
                            ZoneRouter zoneRouter = new ZoneRouter(mainActivity, 6);
                            ProviderLambda bundle = new ProviderLambda(24);
                            DialogHelper.checkThenRun(mainActivity, bundle, zoneRouter);
                            return bl;
                        }
                        case 1142221: {
                            text.equals("课程");
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Reached for any action other than lifting and for labels without a route; false
                // leaves the event to the view's own handling.
                return false;
            }
            // Same label matching as tab index 0, but "复习" maps to 8, "真题" to 9 and "我的" to 10.
            default: {
                n = MainActivity.PLACEHOLDER_INDEX;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    switch (text.hashCode()) {
                        case 726771: {
                            if (!text.equals("复习")) break;
                            ZoneRouter zoneRouter = new ZoneRouter(mainActivity, 8);
                            ProviderLambda bundle = new ProviderLambda(24);
                            DialogHelper.checkThenRun(mainActivity, bundle, zoneRouter);
                            return bl;
                        }
                        case 745402: {
                            text.equals("学习");
                            break;
                        }
                        case 808595: {
                            if (!text.equals("我的")) break;
                            ZoneRouter zoneRouter = new ZoneRouter(mainActivity, 10);
                            ProviderLambda bundle = new ProviderLambda(24);
                            DialogHelper.checkThenRun(mainActivity, bundle, zoneRouter);
                            return bl;
                        }
                        case 984409: {
                            if (!text.equals("真题")) break;
                            ZoneRouter zoneRouter = new ZoneRouter(mainActivity, 9);
                            ProviderLambda bundle = new ProviderLambda(24);
                            DialogHelper.checkThenRun(mainActivity, bundle, zoneRouter);
                            return bl;
                        }
                        case 1142221: {
                            text.equals("课程");
                            break;
                        }
                        default:
                            break;
                    }
                }
                return false;
            }
        }
    }
}
