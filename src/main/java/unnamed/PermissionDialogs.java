/*
 * Turns the outcome of a runtime permission request into user feedback. onPermissionsResult always
 * forwards both result lists to the listener. When some permissions were denied, it checks whether
 * the denial is permanent and builds a localized message with buildDeniedMessage. It shows that
 * message as a toast for an ordinary denial, or as a dialog with a settings button for a permanent
 * one. requestPermissions hands the request to CoreUtils with this instance as the callbacks
 * object.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.cyraren.archaism.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PermissionDialogs implements PermissionCallbacks {
    /**
     * Counts the denied entries in the location group and in the sensors group. When every entry
     * is in one group and the API level allows it, a group-specific hint is returned; otherwise a
     * generic hint lists the denied permission titles. z selects the permanently-denied wording.
     */
    public static String buildDeniedMessage(Activity activity, List<PermissionItem> list, boolean z) {
        Integer num;
        int size = list.size();
        int i = 0;
        int i2 = 0;
        for (PermissionItem entry : list) {
            String group = entry.getGroup();
            // An entry with an empty group counts toward neither total, so a non-empty list
            // containing one always gets the generic message.
            if (!TextUtils.isEmpty(group)) {
                if ("location_group".equals(group)) {
                    i++;
                } else if ("sensors_group".equals(group)) {
                    i2++;
                }
            }
        }
        if (i == size) {
            // A single location entry gets a specific hint only for background location on API 29+
            // or fine location on API 31+; any other single entry falls through to the generic
            // message.
            if (i == 1) {
                int i3 = Build.VERSION.SDK_INT;
                if (i3 >= 29 && PermissionUtils.equalsPermission(list.get(0).getName(), "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    return activity.getString(z ? R.string.common_permission_location_fail_hint_1 : R.string.common_permission_location_fail_hint_2, getBackgroundOptionLabel(activity));
                } else if (i3 >= 31 && PermissionUtils.equalsPermission(list.get(0).getName(), "android.permission.ACCESS_FINE_LOCATION")) {
                    return activity.getString(z ? R.string.common_permission_location_fail_hint_3 : R.string.common_permission_location_fail_hint_4);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && z && PermissionUtils.containsPermission(list, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && PermissionUtils.containsPermission(list, "android.permission.ACCESS_FINE_LOCATION")) {
                    return activity.getString(R.string.common_permission_location_fail_hint_5, getBackgroundOptionLabel(activity));
                }
                return activity.getString(R.string.common_permission_location_fail_hint_6, getBackgroundOptionLabel(activity));
            }
        } else if (i2 == size) {
            // Sensor entries get a specific hint only on API 33 and above. A lone background
            // body-sensors entry gets one in either wording; several entries get one only when
            // permanently denied.
            if (size == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionUtils.equalsPermission(list.get(0).getName(), "android.permission.BODY_SENSORS_BACKGROUND")) {
                    return activity.getString(z ? R.string.common_permission_sensors_fail_hint_1 : R.string.common_permission_sensors_fail_hint_2, getBackgroundOptionLabel(activity));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && z) {
                return activity.getString(R.string.common_permission_sensors_fail_hint_3, getBackgroundOptionLabel(activity));
            }
        }
        int i4 = z ? R.string.common_permission_fail_assign_hint_1 : R.string.common_permission_fail_assign_hint_2;
        HashMap hashMap = PermissionTextMap.permissionTitleIds;
        ArrayList arrayList = new ArrayList();
        for (PermissionItem entry2 : list) {
            // Entries whose minimum SDK is above the running API level are skipped, and titles are
            // deduplicated so permissions that share a title are named once.
            if (entry2.getMinSdk() <= Build.VERSION.SDK_INT) {
                num = PermissionTextMap.getPermissionTitle(activity, entry2);
                String string = (num == null || num.intValue() == 0) ? "" : activity.getString(num.intValue());
                if (!TextUtils.isEmpty(string) && !arrayList.contains(string)) {
                    arrayList.add(string);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (!TextUtils.isEmpty(str)) {
                if (sb.length() == 0) {
                    sb.append(str);
                } else {
                    sb.append(activity.getString(R.string.common_permission_comma));
                    sb.append(str);
                }
            }
        }
        // If no title survived, the placeholder for an unknown permission fills the format
        // argument instead of an empty string.
        return activity.getString(i4, sb.length() == 0 ? activity.getString(R.string.common_permission_unknown) : sb.toString());
    }

    /**
     * On API 30+ the system's own background option label is preferred. The bundled API 30 string
     * is used only if the package manager is null or returns an empty label; older levels always
     * get the API 29 string.
     */
    public static String getBackgroundOptionLabel(Activity activity) {
        PackageManager packageManager = activity.getPackageManager();
        if (packageManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CharSequence backgroundPermissionOptionLabel = packageManager.getBackgroundPermissionOptionLabel();
            if (!TextUtils.isEmpty(backgroundPermissionOptionLabel)) {
                return backgroundPermissionOptionLabel.toString();
            }
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? activity.getString(R.string.common_permission_background_default_option_label_api30) : activity.getString(R.string.common_permission_background_default_option_label_api29);
    }

    public final void showRationaleDialog(Activity activity, List<PermissionItem> list, List<PermissionItem> list2, PermissionResultListener permissionResultListener, String str) {
        // Nothing is shown when the activity is finishing or destroyed, so no dialog is attached
        // to an activity that is going away.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            String string = activity.getString(R.string.common_permission_alert);
            String string2 = activity.getString(R.string.common_permission_go_to_authorization);
            SettingsClickListener settingsClickListener = new SettingsClickListener(this, activity, list2, permissionResultListener, list);
            Dialog create = activity instanceof AppCompatActivity ? new AlertDialog.Builder(activity).setTitle(string).setMessage(str).setCancelable(true).setPositiveButton(string2, settingsClickListener).create() : new AlertDialog.Builder(activity).setTitle(string).setMessage(str).setCancelable(true).setPositiveButton(string2, settingsClickListener).create();
            create.show();
            // Activity.registerActivityLifecycleCallbacks exists only from API 29, so older levels
            // register the observer on the Application, which reports every activity.
            DialogLifecycleObserver dialogLifecycleObserver = new DialogLifecycleObserver(activity, create, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.registerActivityLifecycleCallbacks(dialogLifecycleObserver);
            } else {
                activity.getApplication().registerActivityLifecycleCallbacks(dialogLifecycleObserver);
            }
        }
    }

    @Override
    public final void onPermissionsResult(Activity activity, List list, ArrayList arrayList, ArrayList arrayList2, PermissionResultListener permissionResultListener) {
        // The listener is told the results before any message is built, and when nothing was
        // denied that is the only action.
        if (!arrayList2.isEmpty()) {
            boolean permanentlyDenied = RationaleChecker.isPermanentlyDenied(activity, arrayList2);
            if (permissionResultListener != null) {
                permissionResultListener.onResult(arrayList, arrayList2);
            }
            String deniedMessage = buildDeniedMessage(activity, arrayList2, permanentlyDenied);
            if (!permanentlyDenied) {
                MessageToaster.show(activity, deniedMessage);
            } else {
                showRationaleDialog(activity, list, arrayList2, permissionResultListener, deniedMessage);
            }
        } else if (permissionResultListener != null) {
            permissionResultListener.onResult(arrayList, arrayList2);
        }
    }

    @Override
    public final void requestPermissions(Activity activity, ArrayList arrayList, PermissionRequestPayload permissionRequestPayload, PermissionRationaleHandler permissionRationaleHandler, PermissionResultListener permissionResultListener) {
        CoreUtils.requestPermissions(this, activity, arrayList, permissionRequestPayload, permissionRationaleHandler, permissionResultListener);
    }
}
