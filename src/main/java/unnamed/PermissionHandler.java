/*
 * Missing from the first commit (carried copy of an unserved permission library): one permission
 * as the request flow sees it. isGranted checks it (skipRequest: the check made before a request),
 * getType tells a runtime permission (1) from a special one that is granted on a settings screen
 * (2), getRequiredPermissions lists the permissions that stand for it on older API levels.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface PermissionHandler {
    String getPermissionName();

    boolean isGranted(Context context, boolean skipRequest);

    int getType();

    int getStatus();

    int getMinSdkVersion();

    List getRequiredPermissions();

    List getSettingsIntents(Context context);
}
