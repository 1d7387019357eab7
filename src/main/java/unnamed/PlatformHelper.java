/*
 * Static one-line wrappers over Android platform calls for notification state, locale lists, ICU
 * decimal symbols, a system pointer icon, and two notification-builder settings.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.icu.text.DecimalFormatSymbols;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.Locale;

public abstract class PlatformHelper {
    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    /**
     * The varargs pass straight through, so calling it with no arguments gives an empty
     * LocaleList.
     */
    public static LocaleList localeListOf(Locale ...localeList) {
        return new LocaleList(localeList);
    }

    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allowed) {
        builder.setAllowGeneratedReplies(allowed);
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        // Passing a null array clears any remote input history set earlier on this builder.
        builder.setRemoteInputHistory((CharSequence[])null);
    }
}
