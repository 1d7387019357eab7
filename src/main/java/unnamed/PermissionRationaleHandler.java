/*
 * Missing from the first commit (carried copy of an unserved permission library): the
 * permission description shown around a request (PermissionDialogHelper). requestPermissions
 * explains the permissions (or not) and then runs the request; showPopup is called when the
 * system dialog is up; dismissAll when the request is over. handleRationale is the same step
 * under the name PermissionRequester uses.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public interface PermissionRationaleHandler {
    void requestPermissions(Activity activity, List permissions, Runnable request);

    void showPopup(Activity activity, List permissions);

    void dismissAll();

    default void handleRationale(Activity activity, List permissions, Runnable request) {
        requestPermissions(activity, permissions, request);
    }
}
