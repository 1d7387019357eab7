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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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

    /** The date in the given pattern and locale (SimpleDateFormat). */
    public static String format(Date date, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    /** The weekday's Chinese name, e.g. "星期三". */
    public static String dayOfWeek(Date date) {
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(date);
    }

    /** Same as dayOfWeek, under the names the exam and mine tabs use. */
    public static String weekday(Date date) {
        return dayOfWeek(date);
    }

    public static String getWeekday(Date date) {
        return dayOfWeek(date);
    }
    /**
     * The date the offset lies before the given one (Calendar field and amount, e.g. DateOffset(5, 7)
     * = 7 days): the error notebook's "最近7天" starts there and "30天前" ends there.
     */
    public static Date addOffset(Date date, DateOffset offset) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(offset.field, -offset.amount);
        return calendar.getTime();
    }
}
