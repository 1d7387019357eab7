/*
 * R8-merged static helpers (the name is the callers'). Written here: the activity lookups of the
 * dialogs. findActivity unwraps context wrappers until it reaches an Activity and returns null when
 * there is none; isActive and isActivityAlive are true while the activity is neither finishing nor
 * destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class DateUtils {
    private DateUtils() {
    }

    public static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isActive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityAlive(Activity activity) {
        return isActive(activity);
    }
}
