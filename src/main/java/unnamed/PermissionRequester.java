/*
 * Coordinates a runtime permission request. requestPermissions runs the callback at once for an
 * empty list; otherwise it wraps the activity, list and callback in a PermissionCompletion and
 * hands a PermissionRequestCallback to the interceptor, whose handleRationale decides how the
 * request goes on. checkPermissions splits the stored permissions into granted and denied lists,
 * reports both to the strategy together with the result callback, and then schedules a recheck 100
 * ms later on the main-thread handler.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PermissionRequester {

    public final Activity activity;

    public final PermissionCallbacks permissionRationaleStrategy;

    public final PermissionResultListener resultCallback;

    public final List permissions;

    public final PermissionRationaleHandler interceptor;

    public final PermissionRequestPayload permissionRequest;

    public PermissionRequester(Activity activity, List<PermissionItem> permissions, PermissionRequestPayload permissionRequest, PermissionCallbacks permissionRationaleStrategy, PermissionRationaleHandler interceptor, PermissionResultListener resultCallback) {
        this.activity = activity;
        this.permissions = permissions;
        this.permissionRequest = permissionRequest;
        this.permissionRationaleStrategy = permissionRationaleStrategy;
        this.interceptor = interceptor;
        this.resultCallback = resultCallback;
    }

    public static void requestPermissions(Activity activity, List<PermissionItem> permissionList, PermissionRequestPayload permissionRequest, PermissionRationaleHandler interceptor, PermissionFlowTask callback) {

        if (permissionList.isEmpty()) {
            callback.run();
            return;
        }

        // True only when every item has kind 1, which selects mode 1; kinds [1, 1] give 1, and
        // kinds [1, 3] give 2.
        boolean onlyNormalPermissions = true;
        for (PermissionItem permissionItem : permissionList) {
            if (permissionItem.getKind() != 1) {
                onlyNormalPermissions = false;
                break;
            }
        }
        boolean containsNormal = onlyNormalPermissions;

        PermissionCompletion listener = new PermissionCompletion(activity, permissionList, callback, interceptor);

        PermissionRequestCallback rationaleCallback = new PermissionRequestCallback(permissionRequest, permissionList, containsNormal ? 1 : 2, listener);
        interceptor.handleRationale(activity, permissionList, rationaleCallback);

    }

    public final void checkPermissions() {
        final Activity activity = this.activity;
        // Nothing is checked or scheduled while isDenied reports true for the activity.
        if (PermissionUtils.isDenied(activity)) {
            return;
        }

        List<PermissionItem> list = this.permissions;

        ArrayList updatedList = new ArrayList(list.size());
        ArrayList deniedList = new ArrayList(list.size());

        for (PermissionItem obj : list) {
            PermissionItem perm = obj;
            if (perm.checkGranted(activity, false)) {
                updatedList.add(perm);
            } else {
                deniedList.add(perm);
            }
        }

        // The full list goes along with both partitions, so each permission appears in exactly one
        // of the two lists.
        this.permissionRationaleStrategy.onPermissionsResult(activity, this.permissions, updatedList, deniedList, this.resultCallback);

        PermissionRecheckTask recheckTask = new PermissionRecheckTask(activity, 1);
        MainThreadHandler.handler.postDelayed(recheckTask, 100L);
    }

    /**
     * Missing from the first commit; written from its callers (SettingsClickHandler 10 and
     * StudyPlanSettingsCallback 1): asks for the notification permission (POST_NOTIFICATIONS; the
     * notification settings screen below API 33) with the library's description dialog and result
     * interceptor. onGranted runs when it is granted; otherwise onDenied, or onDeniedForever when
     * the system will no longer ask (the interceptor then offers the settings screen). The second
     * form asks the same way for another permission (ReadAloudHandler 1: the microphone).
     */
    public static void request(Activity activity, Function0 onDenied, Function0 onDeniedForever, Function0 onGranted) {
        PermissionItem permission = (PermissionItem) PermissionRegistry.handlers.get("android.permission.POST_NOTIFICATIONS");
        if (permission == null) {
            permission = new PostNotificationsPermission();
            PermissionRegistry.handlers.put("android.permission.POST_NOTIFICATIONS", permission);
        }
        request(activity, permission, onDenied, onDeniedForever, onGranted);
    }

    public static void request(Activity activity, PermissionItem permission, Function0 onDenied, Function0 onDeniedForever, Function0 onGranted) {
        ArrayList permissionList = new ArrayList();
        permissionList.add(permission);
        PermissionResultListener listener = (granted, denied) -> {
            if (denied.isEmpty()) {
                onGranted.invoke();
            } else if (RationaleChecker.isPermanentlyDenied(activity, denied)) {
                onDeniedForever.invoke();
            } else {
                onDenied.invoke();
            }
        };
        new PermissionDialogs().requestPermissions(activity, permissionList, new PermissionRequestPayload(), new PermissionDialogHelper(), listener);
    }
}
