/*
 * Builds an ordered list of intents for opening a settings screen where a permission can be
 * changed, and decides whether the user should be sent there. Device-specific editors, chosen by
 * BaseRequestOptions.romCode, come first. They are followed by the generic app-details,
 * application-list, application-settings and fallback intents, which are always appended. The
 * guide decisions split on whether the permission's minimum SDK is above the running one, with an
 * overridable hook for each side.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public abstract class PermissionSettingsProvider extends PermissionItem {
    @Override
    public List getSettingsIntents(Context context) {
        ArrayList arrayList = new ArrayList(5);
        // break romChecks leaves the device checks early but still reaches the generic intents
        // below.
        romChecks:
        {
            if (BaseRequestOptions.romCode == 2366768) {
                String[] strArr = BaseRequestOptions.regionKeys;
                String[] strArr2 = new String[3];
                for (int i = 0; i < 3; i++) {
                    strArr2[i] = ViewBindingUtils.getSystemProperty(strArr[i]);
                }
                for (int i = 0; i < 3; i++) {
                    // The first of the three region properties equal to "cn", ignoring case,
                    // decides the outcome. The editor intent is added only when the device check
                    // passes; otherwise just the scan stops.
                    if (strArr2[i].equalsIgnoreCase("cn")) {
                        if (BaseRequestOptions.isMiui()) {
                            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            intent.putExtra("extra_pkgname", context.getPackageName());
                            arrayList.add(intent);
                            break romChecks;
                        }
                        break;
                    }
                }
            }
            if (BaseRequestOptions.romCode == -1248529104) {
                String[] strArr3 = BaseRequestOptions.secondaryRegionKeys;
                String[] strArr4 = new String[3];
                for (int i2 = 0; i2 < 3; i2++) {
                    strArr4[i2] = ViewBindingUtils.getSystemProperty(strArr3[i2]);
                }
                for (int i2 = 0; i2 < 3; i2++) {
                    if (strArr4[i2].equalsIgnoreCase("cn")) {
                        if (BaseRequestOptions.isMiui()) {
                            String str3 = BaseRequestOptions.miuiVersionName;
                            // A null version name is treated as empty, which never matches the
                            // pattern below.
                            if (str3 == null) {
                                str3 = "";
                            }
                            // Version names of the form 2.0.0.x to 2.0.5.x get no editor intent,
                            // yet the labelled block is still left.
                            if (!str3.matches("^2\\.0\\.[0-5]\\.\\d+$")) {
                                Intent intent2 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                                intent2.putExtra("extra_pkgname", context.getPackageName());
                                arrayList.add(intent2);
                            }
                            break romChecks;
                        }
                        break;
                    }
                }
            }
            if (BaseRequestOptions.romCode == 67983659) {
                Intent intent3 = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                intent3.putExtra("packageName", context.getPackageName());
                arrayList.add(intent3);
            }
        }
        // These generic intents are added in a fixed order on every device, so the list is never
        // empty.
        arrayList.add(IntentHelper.buildAppDetailsIntent(context, this));
        arrayList.add(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
        arrayList.add(new Intent("android.settings.APPLICATION_SETTINGS"));
        arrayList.add(IntentHelper.buildFallbackIntent());
        return arrayList;
    }

    @Override // unnamed.PermissionItem
    public final boolean shouldGuideToSettings(Activity activity) {
        // When the permission is newer than the device SDK, the API-31 hook decides, and it
        // returns false by default. Otherwise the rationale check runs.
        return getMinSdkVersion() > Build.VERSION.SDK_INT ? checkSettingsGuideApi31(activity) : checkRationaleNotShown(activity);
    }

    @Override // unnamed.PermissionItem
    public final boolean shouldGuideToSettingsWithContext(Context context, boolean z) {
        // Uses the same split. Newer permissions use allowSettingsGuide, which returns true by
        // default, and the others report whether the permission is already granted.
        return getMinSdkVersion() > Build.VERSION.SDK_INT ? allowSettingsGuide(context, z) : isPermissionGranted(context, z);
    }

    @Override
    public final int getMaxApiLevel() {
        return 1;
    }

    @Override
    public final int getMinApiLevel() {
        return 1;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    public boolean checkSettingsGuideApi31(Activity activity) {
        return false;
    }

    public boolean checkRationaleNotShown(Activity activity) {
        boolean isDeclared = ListUtils.isPermissionDeclared(activity, getPermission());
        boolean z = false;
        // The result is true only when three things hold: ListUtils.isPermissionDeclared reports
        // the permission as declared, it is not granted (0 is PERMISSION_GRANTED), and no
        // rationale would be shown.
        if (isDeclared && activity.checkSelfPermission(getPermission()) != 0) {
            String permission = getPermission();
            boolean shouldShowRationale;
            rationale:
            {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
                    // Android 12 queries the rationale through PackageManager via reflection
                    try {
                        shouldShowRationale = (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(activity.getApplication().getPackageManager(), permission);
                        // break rationale keeps the reflected answer. A reflection failure is
                        // printed and falls through to the Activity method.
                        break rationale;
                    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission);
            }
            if (!shouldShowRationale) {
                z = true;
            }
        }
        return z;
    }

    public boolean allowSettingsGuide(Context context, boolean z) {
        return true;
    }

    public boolean isPermissionGranted(Context context, boolean z) {
        return context.checkSelfPermission(getPermission()) == 0;
    }
}
