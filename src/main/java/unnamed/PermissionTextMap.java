/*
 * Maps Android permission strings and permission-group keys to string-resource ids for a display
 * title, then maps each title id to a description id. A caller resolves a permission's text in two
 * steps: the title is permissionTitleIds.get(key), and the description is
 * titleDescriptionIds.get(title). The static initializer fills both tables once, when the class is
 * loaded, and getPermissionTitle only reads them. Keys in the first table are Strings matched
 * exactly. Keys in the second are the boxed Integer title ids, and each title is paired with its
 * description right after it is stored.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.cyraren.archaism.R;

import java.util.HashMap;

public final class PermissionTextMap {
    /**
     * Raw HashMap from a permission or group String to an Integer title resource id. A key that is
     * absent here makes getPermissionTitle return null, and a second put with the same key would
     * replace the earlier title.
     */
    public static final HashMap permissionTitleIds = new HashMap();
    /**
     * Raw HashMap from an Integer title resource id to an Integer description resource id. Because
     * it is keyed by title, any two permissions given the same title would also share one
     * description.
     */
    public static final HashMap titleDescriptionIds = new HashMap();

    /**
     * The lookup key is the item's permission string when that is non-null and non-empty,
     * otherwise its name, so a group item named "location_group" that has no permission string
     * still resolves. Example: permission "android.permission.CAMERA" gives
     * R.string.common_permission_camera whatever the name is.
     */
    public static Integer getPermissionTitle(Activity activity, PermissionItem permission) {
        String itemName = permission.getName();
        String name = permission.getPermission();
        Object titleId;
        // TextUtils.isEmpty is true for both null and zero-length strings, so either case falls
        // back to the item name.
        if (!TextUtils.isEmpty(name)) {
            titleId = permissionTitleIds.get(name);
        } else {
            titleId = permissionTitleIds.get(itemName);
        }

        // The map only holds Integer values, so the cast succeeds. With no matching key the result
        // is null, and callers must check for that before unboxing.
        return (Integer) titleId;
    }

    static {
        // Each title put below is followed by a description entry keyed by the same title id.
        // Keeping that pairing is what lets a title id found in the first table also resolve in
        // the second.
        permissionTitleIds.put("storage_group", R.string.common_permission_storage);
        titleDescriptionIds.put(R.string.common_permission_storage, R.string.common_permission_storage_description);
        permissionTitleIds.put("image_and_video_media_group", R.string.common_permission_image_and_video);
        titleDescriptionIds.put(R.string.common_permission_image_and_video, R.string.common_permission_image_and_video_description);
        permissionTitleIds.put("android.permission.READ_MEDIA_AUDIO", R.string.common_permission_music_and_audio);
        titleDescriptionIds.put(R.string.common_permission_music_and_audio, R.string.common_permission_music_and_audio_description);
        permissionTitleIds.put("android.permission.CAMERA", R.string.common_permission_camera);
        titleDescriptionIds.put(R.string.common_permission_camera, R.string.common_permission_camera_description);
        permissionTitleIds.put("android.permission.RECORD_AUDIO", R.string.common_permission_microphone);
        titleDescriptionIds.put(R.string.common_permission_microphone, R.string.common_permission_microphone_description);
        // Keys ending in _group are plain labels, not permission strings. They match only when the
        // item's permission or name is exactly this text.
        permissionTitleIds.put("nearby_devices_group", R.string.common_permission_nearby_devices);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            titleDescriptionIds.put(R.string.common_permission_nearby_devices, R.string.common_permission_nearby_devices_description);
        } else {
            titleDescriptionIds.put(R.string.common_permission_nearby_devices, R.string.common_permission_nearby_devices_description);
        }

        permissionTitleIds.put("location_group", R.string.common_permission_location);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            titleDescriptionIds.put(R.string.common_permission_location, R.string.common_permission_location_description);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            titleDescriptionIds.put(R.string.common_permission_location, R.string.common_permission_location_description);
        } else {
            titleDescriptionIds.put(R.string.common_permission_location, R.string.common_permission_location_description);
        }

        // Background location has its own key and title, separate from location_group, so an item
        // carrying this permission string gets the background wording rather than the group's.
        permissionTitleIds.put("android.permission.ACCESS_BACKGROUND_LOCATION", R.string.common_permission_location_background);
        titleDescriptionIds.put(R.string.common_permission_location_background, R.string.common_permission_location_background_description);
        permissionTitleIds.put("sensors_group", R.string.common_permission_body_sensors);
        titleDescriptionIds.put(R.string.common_permission_body_sensors, R.string.common_permission_body_sensors_description);
        // Background body sensors likewise get a title and description distinct from
        // sensors_group.
        permissionTitleIds.put("android.permission.BODY_SENSORS_BACKGROUND", R.string.common_permission_body_sensors_background);
        titleDescriptionIds.put(R.string.common_permission_body_sensors_background, R.string.common_permission_body_sensors_background_description);
        permissionTitleIds.put("call_log_group", R.string.common_permission_call_logs);
        titleDescriptionIds.put(R.string.common_permission_call_logs, R.string.common_permission_call_logs_description);
        permissionTitleIds.put("phone_group", R.string.common_permission_phone);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            titleDescriptionIds.put(R.string.common_permission_phone, R.string.common_permission_phone_description);
        } else {
            titleDescriptionIds.put(R.string.common_permission_phone, R.string.common_permission_phone_description);
        }

        permissionTitleIds.put("contacts_group", R.string.common_permission_contacts);
        titleDescriptionIds.put(R.string.common_permission_contacts, R.string.common_permission_contacts_description);
        permissionTitleIds.put("calendar_group", R.string.common_permission_calendar);
        titleDescriptionIds.put(R.string.common_permission_calendar, R.string.common_permission_calendar_description);
        // The title id depends on the running SDK level: 30 and above uses the _api30 string,
        // anything lower uses the _api29 one, and the choice is fixed at class load. The
        // description entry is keyed by whichever id was chosen, so a lookup with the other
        // variant's id finds nothing.
        int activityTitleRes = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? R.string.common_permission_activity_recognition_api30 : R.string.common_permission_activity_recognition_api29;
        permissionTitleIds.put("android.permission.ACTIVITY_RECOGNITION", activityTitleRes);
        titleDescriptionIds.put(activityTitleRes, R.string.common_permission_activity_recognition_description);
        permissionTitleIds.put("android.permission.ACCESS_MEDIA_LOCATION", R.string.common_permission_access_media_location_information);
        titleDescriptionIds.put(R.string.common_permission_access_media_location_information, R.string.common_permission_access_media_location_information_description);
        permissionTitleIds.put("sms_group", R.string.common_permission_sms);
        titleDescriptionIds.put(R.string.common_permission_sms, R.string.common_permission_sms_description);
        // This key uses the com.android.permission prefix rather than android.permission. Matching
        // is exact, so callers must pass it verbatim.
        permissionTitleIds.put("com.android.permission.GET_INSTALLED_APPS", R.string.common_permission_get_installed_apps);
        titleDescriptionIds.put(R.string.common_permission_get_installed_apps, R.string.common_permission_get_installed_apps_description);
        // From here on every key is a single permission string with one title and one description,
        // and none of them depends on SDK level.
        permissionTitleIds.put("android.permission.MANAGE_EXTERNAL_STORAGE", R.string.common_permission_all_file_access);
        titleDescriptionIds.put(R.string.common_permission_all_file_access, R.string.common_permission_all_file_access_description);
        permissionTitleIds.put("android.permission.REQUEST_INSTALL_PACKAGES", R.string.common_permission_install_unknown_apps);
        titleDescriptionIds.put(R.string.common_permission_install_unknown_apps, R.string.common_permission_install_unknown_apps_description);
        permissionTitleIds.put("android.permission.SYSTEM_ALERT_WINDOW", R.string.common_permission_display_over_other_apps);
        titleDescriptionIds.put(R.string.common_permission_display_over_other_apps, R.string.common_permission_display_over_other_apps_description);
        permissionTitleIds.put("android.permission.WRITE_SETTINGS", R.string.common_permission_modify_system_settings);
        titleDescriptionIds.put(R.string.common_permission_modify_system_settings, R.string.common_permission_modify_system_settings_description);
        // Two notification keys are registered, each with its own title and description. Which one
        // applies depends only on the string the item carries.
        permissionTitleIds.put("android.permission.NOTIFICATION_SERVICE", R.string.common_permission_allow_notifications);
        titleDescriptionIds.put(R.string.common_permission_allow_notifications, R.string.common_permission_allow_notifications_description);
        permissionTitleIds.put("android.permission.POST_NOTIFICATIONS", R.string.common_permission_post_notifications);
        titleDescriptionIds.put(R.string.common_permission_post_notifications, R.string.common_permission_post_notifications_description);
        permissionTitleIds.put("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", R.string.common_permission_allow_notifications_access);
        titleDescriptionIds.put(R.string.common_permission_allow_notifications_access, R.string.common_permission_allow_notifications_access_description);
        permissionTitleIds.put("android.permission.PACKAGE_USAGE_STATS", R.string.common_permission_apps_with_usage_access);
        titleDescriptionIds.put(R.string.common_permission_apps_with_usage_access, R.string.common_permission_apps_with_usage_access_description);
        permissionTitleIds.put("android.permission.SCHEDULE_EXACT_ALARM", R.string.common_permission_alarms_reminders);
        titleDescriptionIds.put(R.string.common_permission_alarms_reminders, R.string.common_permission_alarms_reminders_description);
        permissionTitleIds.put("android.permission.ACCESS_NOTIFICATION_POLICY", R.string.common_permission_do_not_disturb_access);
        titleDescriptionIds.put(R.string.common_permission_do_not_disturb_access, R.string.common_permission_do_not_disturb_access_description);
        permissionTitleIds.put("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", R.string.common_permission_ignore_battery_optimize);
        titleDescriptionIds.put(R.string.common_permission_ignore_battery_optimize, R.string.common_permission_ignore_battery_optimize_description);
        permissionTitleIds.put("android.permission.BIND_VPN_SERVICE", R.string.common_permission_vpn);
        titleDescriptionIds.put(R.string.common_permission_vpn, R.string.common_permission_vpn_description);
        permissionTitleIds.put("android.permission.PICTURE_IN_PICTURE", R.string.common_permission_picture_in_picture);
        titleDescriptionIds.put(R.string.common_permission_picture_in_picture, R.string.common_permission_picture_in_picture_description);
        permissionTitleIds.put("android.permission.USE_FULL_SCREEN_INTENT", R.string.common_permission_full_screen_notifications);
        titleDescriptionIds.put(R.string.common_permission_full_screen_notifications, R.string.common_permission_full_screen_notifications_description);
        permissionTitleIds.put("android.permission.BIND_DEVICE_ADMIN", R.string.common_permission_device_admin);
        titleDescriptionIds.put(R.string.common_permission_device_admin, R.string.common_permission_device_admin_description);
        permissionTitleIds.put("android.permission.BIND_ACCESSIBILITY_SERVICE", R.string.common_permission_accessibility_service);
        titleDescriptionIds.put(R.string.common_permission_accessibility_service, R.string.common_permission_accessibility_service_description);
    }
}
