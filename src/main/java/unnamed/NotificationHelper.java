/*
 * Static one-line wrappers over platform calls. Most cover notification channels and builders; the
 * rest cover sticky-broadcast reading, autofill importance and font variation on TextPaint. Each
 * method forwards to a single platform call with fixed or passed arguments.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.text.TextPaint;
import android.view.View;

public abstract class NotificationHelper {
    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    /**
     * Takes importance first but passes it last, because NotificationChannel expects id, name,
     * importance.
     */
    public static NotificationChannel createChannel(int i, String str, String str2) {
        return new NotificationChannel(str, str2, i);
    }

    public static NotificationChannel getChannel(NotificationManager notificationManager) {
        // Looks up a channel by a fixed id and returns null when no channel with that id exists.
        return notificationManager.getNotificationChannel("vivo_push_channel");
    }

    public static Intent registerReceiver(Context context, IntentFilter intentFilter) {
        // A null receiver registers nothing. The call only returns the current sticky broadcast
        // matching the filter, or null.
        return context.registerReceiver(null, intentFilter, null, null, 2);
    }

    public static void setAutofillImportant(View view) {
        view.setImportantForAutofill(1);
    }

    public static void setChannelId(Notification.Builder builder) {
        builder.setChannelId("Heytap PUSH");
    }

    public static void clearSound(NotificationChannel notificationChannel) {
        // A null sound and null attributes make the channel silent.
        notificationChannel.setSound(null, null);
    }

    public static void resetFontVariation(TextPaint textPaint) {
        textPaint.setFontVariationSettings(null);
    }

    public static void setFontVariation(TextPaint textPaint, String str) {
        textPaint.setFontVariationSettings(str);
    }

    public static void setChannelDescription(String str, NotificationChannel notificationChannel) {
        notificationChannel.setDescription(str);
    }

    public static void setDefaultSound(NotificationChannel notificationChannel) {
        notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
    }
}
