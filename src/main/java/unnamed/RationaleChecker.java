/*
 * Missing from the first commit (carried copy of an unserved permission library): a denial is
 * permanent when one of the denied permissions can no longer be asked ("don't ask again"), so
 * only its settings screen can grant it.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public final class RationaleChecker {
    private RationaleChecker() {
    }

    public static boolean isPermanentlyDenied(Activity activity, List denied) {
        for (Object item : denied) {
            if (((PermissionItem) item).shouldGuideToSettings(activity)) {
                return true;
            }
        }
        return false;
    }
}
