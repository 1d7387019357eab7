/*
 * Missing from the first commit (carried copy of an unserved permission library; written from
 * PermissionSettingsProvider): which phone system the device runs, for the permission editor
 * screens some systems have. romCode is the hash of the detected system's name ("MIUI",
 * "HyperOS", "Flyme"; 0 otherwise), read once from the system properties.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public final class BaseRequestOptions {
    /** System properties that name the device's region on MIUI. */
    public static final String[] regionKeys = {"ro.miui.region", "ro.product.locale.region", "ro.product.country.region"};
    /** The same for HyperOS. */
    public static final String[] secondaryRegionKeys = {"ro.mi.os.region", "ro.product.locale.region", "ro.product.country.region"};
    public static final String miuiVersionName = ViewBindingUtils.getSystemProperty("ro.mi.os.version.name");
    public static final int romCode = detectRom();

    private BaseRequestOptions() {
    }

    private static int detectRom() {
        if (!TextUtils.isEmpty(miuiVersionName)) {
            return "HyperOS".hashCode();
        }
        if (!TextUtils.isEmpty(ViewBindingUtils.getSystemProperty("ro.miui.ui.version.name"))) {
            return "MIUI".hashCode();
        }
        String display = Build.DISPLAY;
        if (display != null && display.toLowerCase().contains("flyme")) {
            return "Flyme".hashCode();
        }
        return 0;
    }

    /** MIUI's own permission editor is used only while the system's optimisation is on. */
    public static boolean isMiui() {
        return !"false".equals(ViewBindingUtils.getSystemProperty("persist.sys.miui_optimization"));
    }
}
