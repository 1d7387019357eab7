/*
 * The push notification channel (missing from the first commit; written from GetuiIntentService,
 * which creates it before posting on API 26+). Id "getui_transmit", the id GetuiIntentService
 * builds its notifications on; high importance, matching the notifications' high priority.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static NotificationChannel createTransmitChannel() {
        return new NotificationChannel("getui_transmit", "getui_transmit", NotificationManager.IMPORTANCE_HIGH);
    }
}
