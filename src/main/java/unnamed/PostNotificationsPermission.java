/*
 * Describes the permission to post notifications. It reports its own name and minimum API level,
 * and it passes handler lookup, settings intents and settings-guide decisions to the single
 * PostNotificationsHelper instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class PostNotificationsPermission extends PermissionSettingsProvider {
    public static final Parcelable.Creator<PostNotificationsPermission> CREATOR = new CreatorImpl(19);

    public PostNotificationsPermission() {
    }

    @Override
    public int getMinSdkVersion() {
        // API level 33 is the first Android level where the POST_NOTIFICATIONS runtime permission
        // exists, so earlier levels report no requirement through this value.
        return 33;
    }

    @Override
    public List getRequiredPermissions() {
        return ArraysKt.toList(new PermissionHandler[]{PostNotificationsHelper.getInstance()});
    }

    @Override
    public String getPermissionName() {
        return "android.permission.POST_NOTIFICATIONS";
    }

    @Override
    public List getSettingsIntents(Context context) {
        return PostNotificationsHelper.getInstance().getSettingsIntents(context);
    }

    @Override
    public boolean checkSettingsGuideApi31(Activity activity) {
        return PostNotificationsHelper.getInstance().shouldGuideToSettings(activity);
    }

    @Override
    public boolean allowSettingsGuide(Context context, boolean isHardwareIssue) {
        return PostNotificationsHelper.getInstance().allowSettingsGuide(context, isHardwareIssue);
    }

    /**
     * The int argument is ignored, so this gives the same object as the no-argument constructor.
     */
    public PostNotificationsPermission(int i) {
    }
}
