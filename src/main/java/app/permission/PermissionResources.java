/*
 * Static tables that turn a permission or permission group into user-facing string resources.
 * permissionLabels maps a group key such as "storage_group", or a full permission name, to a label
 * resource id. permissionDescriptions maps that label id to a description id, so a lookup takes
 * two steps: getLabelRes picks the label, then the caller reads the description using the label id
 * as key. Both maps are filled once, when the class is first used, and one label depends on the
 * SDK level of the running device.
 */
package app.permission;

import android.os.Build;
import android.text.TextUtils;

import com.cyraren.archaism.R;

import java.util.HashMap;

import app.model.PermissionInfo;

/**
 * Abstract so it cannot be instantiated directly; every member is static.
 */
public abstract class PermissionResources {
    /**
     * Keys are group names or permission strings, and values are Integer label resource ids; the
     * raw types mean callers must cast, as getLabelRes does.
     */
    public static final HashMap permissionLabels;
    /**
     * Keyed by label resource id, not by permission name; each put below uses the same id just
     * stored in permissionLabels, which keeps the chain from permission to description intact.
     */
    public static final HashMap permissionDescriptions;

    static {
        // Filled inside the static initializer, so the content, including the SDK-dependent label
        // below, is fixed for the life of the process.
        permissionLabels = new HashMap();
        permissionDescriptions = new HashMap();
        // Group keys like this one match PermissionInfo.group, while the full permission names
        // below match PermissionInfo.name when the group is empty.
        permissionLabels.put("storage_group", R.string.common_permission_storage);
        permissionDescriptions.put(R.string.common_permission_storage, R.string.common_permission_storage_description);
        permissionLabels.put("image_and_video_media_group", R.string.common_permission_image_and_video);
        permissionDescriptions.put(R.string.common_permission_image_and_video, R.string.common_permission_image_and_video_description);
        permissionLabels.put("android.permission.READ_MEDIA_AUDIO", R.string.common_permission_music_and_audio);
        permissionDescriptions.put(R.string.common_permission_music_and_audio, R.string.common_permission_music_and_audio_description);
        permissionLabels.put("android.permission.CAMERA", R.string.common_permission_camera);
        permissionDescriptions.put(R.string.common_permission_camera, R.string.common_permission_camera_description);
        permissionLabels.put("android.permission.RECORD_AUDIO", R.string.common_permission_microphone);
        permissionDescriptions.put(R.string.common_permission_microphone, R.string.common_permission_microphone_description);

        // Keyed by group, so any permission that reports nearby_devices_group shares this label
        // and description.
        permissionLabels.put("nearby_devices_group", R.string.common_permission_nearby_devices);
        if (Build.VERSION.SDK_INT >= 33) {
            permissionDescriptions.put(R.string.common_permission_nearby_devices, R.string.common_permission_nearby_devices_description);
        } else {
            permissionDescriptions.put(R.string.common_permission_nearby_devices, R.string.common_permission_nearby_devices_description);
        }

        // Covers the location group as a whole; a permission carrying this group resolves here
        // even if its own name has a separate entry.
        permissionLabels.put("location_group", R.string.common_permission_location);
        if (Build.VERSION.SDK_INT >= 33) {
            permissionDescriptions.put(R.string.common_permission_location, R.string.common_permission_location_description);
        } else if (Build.VERSION.SDK_INT >= 31) {
            permissionDescriptions.put(R.string.common_permission_location, R.string.common_permission_location_description);
        } else {
            permissionDescriptions.put(R.string.common_permission_location, R.string.common_permission_location_description);
        }
        // Background location is keyed by its bare permission name, so it resolves only through
        // PermissionInfo.name when the group is empty.
        permissionLabels.put("android.permission.ACCESS_BACKGROUND_LOCATION", R.string.common_permission_location_background);
        permissionDescriptions.put(R.string.common_permission_location_background, R.string.common_permission_location_background_description);

        permissionLabels.put("sensors_group", R.string.common_permission_body_sensors);
        permissionDescriptions.put(R.string.common_permission_body_sensors, R.string.common_permission_body_sensors_description);

        // Same rule as background location: name key only, reached only when the group is empty.
        permissionLabels.put("android.permission.BODY_SENSORS_BACKGROUND", R.string.common_permission_body_sensors_background);
        permissionDescriptions.put(R.string.common_permission_body_sensors_background, R.string.common_permission_body_sensors_background_description);
        permissionLabels.put("call_log_group", R.string.common_permission_call_logs);
        permissionDescriptions.put(R.string.common_permission_call_logs, R.string.common_permission_call_logs_description);
        // Phone and call-log permissions use separate group keys, so a list holding both yields
        // two lines.
        permissionLabels.put("phone_group", R.string.common_permission_phone);
        if (Build.VERSION.SDK_INT >= 28) {
            permissionDescriptions.put(R.string.common_permission_phone, R.string.common_permission_phone_description);
        } else {
            permissionDescriptions.put(R.string.common_permission_phone, R.string.common_permission_phone_description);
        }

        permissionLabels.put("contacts_group", R.string.common_permission_contacts);
        permissionDescriptions.put(R.string.common_permission_contacts, R.string.common_permission_contacts_description);

        permissionLabels.put("calendar_group", R.string.common_permission_calendar);
        permissionDescriptions.put(R.string.common_permission_calendar, R.string.common_permission_calendar_description);

        // The label resource differs by SDK level: API 30 and above uses the api30 string, and
        // earlier levels use the api29 string.
        int activityRecognitionLabel;
        if (Build.VERSION.SDK_INT >= 30) {
            activityRecognitionLabel = R.string.common_permission_activity_recognition_api30;
        } else {
            activityRecognitionLabel = R.string.common_permission_activity_recognition_api29;
        }
        permissionLabels.put("android.permission.ACTIVITY_RECOGNITION", activityRecognitionLabel);
        // The description is keyed by whichever label was chosen above, so on an API 31 device the
        // api30 label id maps to the shared activity-recognition description and the api29 id has
        // no entry.
        permissionDescriptions.put(activityRecognitionLabel, R.string.common_permission_activity_recognition_description);
        permissionLabels.put("android.permission.ACCESS_MEDIA_LOCATION", R.string.common_permission_access_media_location_information);
        permissionDescriptions.put(R.string.common_permission_access_media_location_information, R.string.common_permission_access_media_location_information_description);
        permissionLabels.put("sms_group", R.string.common_permission_sms);
        permissionDescriptions.put(R.string.common_permission_sms, R.string.common_permission_sms_description);

        // A permission string outside the android.permission namespace; lookup is plain string
        // equality, so the key must match PermissionInfo.name exactly.
        permissionLabels.put("com.android.permission.GET_INSTALLED_APPS", R.string.common_permission_get_installed_apps);
        permissionDescriptions.put(R.string.common_permission_get_installed_apps, R.string.common_permission_get_installed_apps_description);

        // Each remaining entry is a single permission name with its own label id, so each produces
        // a separate line in a message built from these maps.
        permissionLabels.put("android.permission.MANAGE_EXTERNAL_STORAGE", R.string.common_permission_all_file_access);
        permissionDescriptions.put(R.string.common_permission_all_file_access, R.string.common_permission_all_file_access_description);
        permissionLabels.put("android.permission.REQUEST_INSTALL_PACKAGES", R.string.common_permission_install_unknown_apps);
        permissionDescriptions.put(R.string.common_permission_install_unknown_apps, R.string.common_permission_install_unknown_apps_description);
        permissionLabels.put("android.permission.SYSTEM_ALERT_WINDOW", R.string.common_permission_display_over_other_apps);
        permissionDescriptions.put(R.string.common_permission_display_over_other_apps, R.string.common_permission_display_over_other_apps_description);
        permissionLabels.put("android.permission.WRITE_SETTINGS", R.string.common_permission_modify_system_settings);
        permissionDescriptions.put(R.string.common_permission_modify_system_settings, R.string.common_permission_modify_system_settings_description);
        // The two notification entries use different label ids, so a list holding both
        // NOTIFICATION_SERVICE and POST_NOTIFICATIONS yields two separate lines rather than one.
        permissionLabels.put("android.permission.NOTIFICATION_SERVICE", R.string.common_permission_allow_notifications);
        permissionDescriptions.put(R.string.common_permission_allow_notifications, R.string.common_permission_allow_notifications_description);
        permissionLabels.put("android.permission.POST_NOTIFICATIONS", R.string.common_permission_post_notifications);
        permissionDescriptions.put(R.string.common_permission_post_notifications, R.string.common_permission_post_notifications_description);
        permissionLabels.put("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", R.string.common_permission_allow_notifications_access);
        permissionDescriptions.put(R.string.common_permission_allow_notifications_access, R.string.common_permission_allow_notifications_access_description);
        permissionLabels.put("android.permission.PACKAGE_USAGE_STATS", R.string.common_permission_apps_with_usage_access);
        permissionDescriptions.put(R.string.common_permission_apps_with_usage_access, R.string.common_permission_apps_with_usage_access_description);
        permissionLabels.put("android.permission.SCHEDULE_EXACT_ALARM", R.string.common_permission_alarms_reminders);
        permissionDescriptions.put(R.string.common_permission_alarms_reminders, R.string.common_permission_alarms_reminders_description);
        permissionLabels.put("android.permission.ACCESS_NOTIFICATION_POLICY", R.string.common_permission_do_not_disturb_access);
        permissionDescriptions.put(R.string.common_permission_do_not_disturb_access, R.string.common_permission_do_not_disturb_access_description);
        permissionLabels.put("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", R.string.common_permission_ignore_battery_optimize);
        permissionDescriptions.put(R.string.common_permission_ignore_battery_optimize, R.string.common_permission_ignore_battery_optimize_description);
        permissionLabels.put("android.permission.BIND_VPN_SERVICE", R.string.common_permission_vpn);
        permissionDescriptions.put(R.string.common_permission_vpn, R.string.common_permission_vpn_description);
        permissionLabels.put("android.permission.PICTURE_IN_PICTURE", R.string.common_permission_picture_in_picture);
        permissionDescriptions.put(R.string.common_permission_picture_in_picture, R.string.common_permission_picture_in_picture_description);
        permissionLabels.put("android.permission.USE_FULL_SCREEN_INTENT", R.string.common_permission_full_screen_notifications);
        permissionDescriptions.put(R.string.common_permission_full_screen_notifications, R.string.common_permission_full_screen_notifications_description);
        permissionLabels.put("android.permission.BIND_DEVICE_ADMIN", R.string.common_permission_device_admin);
        permissionDescriptions.put(R.string.common_permission_device_admin, R.string.common_permission_device_admin_description);
        permissionLabels.put("android.permission.BIND_ACCESSIBILITY_SERVICE", R.string.common_permission_accessibility_service);
        permissionDescriptions.put(R.string.common_permission_accessibility_service, R.string.common_permission_accessibility_service_description);
    }

    /**
     * Returns the label resource id for a PermissionInfo, or null when its key is absent. The
     * group wins when it is non-empty: a name of ACCESS_BACKGROUND_LOCATION with group
     * "location_group" resolves to the location label, while the name CAMERA with an empty group
     * resolves through the name to the camera label.
     */
    public static Integer getLabelRes(PermissionInfo permissionInfo) {
        String permissionName = permissionInfo.name;
        String permissionGroup = permissionInfo.group;
        // TextUtils.isEmpty treats a null group as empty too, so such entries are looked up by
        // name.
        boolean isEmpty = TextUtils.isEmpty(permissionGroup);
        HashMap hashMap = permissionLabels;
        if (!isEmpty) {
            // There is no fallback to the name: a non-empty group that is missing from the map
            // returns null even if the name has an entry.
            return (Integer) hashMap.get(permissionGroup);
        }
        return (Integer) hashMap.get(permissionName);
    }
}
