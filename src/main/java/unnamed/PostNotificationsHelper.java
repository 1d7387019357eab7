/*
 * Missing from the first commit (carried copy of an unserved permission library; written from
 * PostNotificationsPermission): the notification permission as it is below API 33, a special
 * permission (type 2) switched on the app's notification settings screen. Granted means
 * NotificationManagerCompat reports notifications enabled; there is no "don't ask again" state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;

public final class PostNotificationsHelper extends PermissionItem {
    private static final PostNotificationsHelper INSTANCE = new PostNotificationsHelper();

    public static PostNotificationsHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public String getPermissionName() {
        return "android.permission.NOTIFICATION_SERVICE";
    }

    @Override
    public int getMinSdkVersion() {
        return 19;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public List getSettingsIntents(Context context) {
        ArrayList list = new ArrayList(3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            list.add(intent);
        }
        list.add(IntentHelper.buildAppDetailsIntent(context, this));
        list.add(IntentHelper.buildFallbackIntent());
        return list;
    }

    @Override
    public boolean shouldGuideToSettings(Activity activity) {
        return false;
    }

    @Override
    public boolean shouldGuideToSettingsWithContext(Context context, boolean skipRequest) {
        return allowSettingsGuide(context, skipRequest);
    }

    public boolean allowSettingsGuide(Context context, boolean skipRequest) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
