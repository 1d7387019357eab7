/*
 * Missing from the first commit; only the members the permission files call (its other names
 * were library calls, pointed at the Kotlin stdlib). An activity that is finishing or destroyed
 * is "denied": nothing is asked or shown on it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.List;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean isDenied(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isUnusable(Activity activity) {
        return isDenied(activity);
    }

    public static boolean equalsPermission(String permission, String other) {
        return permission != null && permission.equalsIgnoreCase(other);
    }

    public static boolean containsPermission(List permissions, String permission) {
        for (Object item : permissions) {
            if (equalsPermission(((PermissionHandler) item).getPermissionName(), permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isResolvable(Context context, Intent intent) {
        return intent != null && context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }
}
