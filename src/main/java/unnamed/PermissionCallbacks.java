/*
 * Missing from the first commit (carried copy of an unserved permission library): the
 * interceptor of a request (PermissionDialogs): it starts the request and turns its outcome into
 * the result callback plus the user's feedback.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface PermissionCallbacks {
    void onPermissionsResult(Activity activity, List permissions, ArrayList granted, ArrayList denied, PermissionResultListener listener);

    void requestPermissions(Activity activity, ArrayList permissions, PermissionRequestPayload request, PermissionRationaleHandler description, PermissionResultListener listener);
}
