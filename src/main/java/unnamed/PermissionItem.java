/*
 * Missing from the first commit (carried copy of an unserved permission library): base of the
 * permission objects (PermissionSettingsProvider, PostNotificationsPermission,
 * PostNotificationsHelper). Granted means shouldGuideToSettingsWithContext (the subclass's check
 * for its API level); shouldGuideToSettings tells a permanent denial ("don't ask again"). The
 * permission string is reported under the names the carried files use (getPermission, getName,
 * getMinSdk, getKind/checkGranted). Parcelable as the library's permissions are; they carry no
 * state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class PermissionItem implements PermissionHandler, Parcelable {
    @Override
    public abstract String getPermissionName();

    @Override
    public abstract int getMinSdkVersion();

    public abstract List getSettingsIntents(Context context);

    public abstract boolean shouldGuideToSettings(Activity activity);

    public abstract boolean shouldGuideToSettingsWithContext(Context context, boolean skipRequest);

    public int getMaxApiLevel() {
        return 1;
    }

    public int getMinApiLevel() {
        return 1;
    }

    public boolean isAvailable() {
        return true;
    }

    /** 1: runtime permission asked through the system dialog. */
    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getStatus() {
        return getType();
    }

    public final int getKind() {
        return getType();
    }

    @Override
    public List getRequiredPermissions() {
        return null;
    }

    @Override
    public final boolean isGranted(Context context, boolean skipRequest) {
        return shouldGuideToSettingsWithContext(context, skipRequest);
    }

    public final boolean checkGranted(Context context, boolean skipRequest) {
        return isGranted(context, skipRequest);
    }

    public final String getPermission() {
        return getPermissionName();
    }

    public final String getName() {
        return getPermissionName();
    }

    public final int getMinSdk() {
        return getMinSdkVersion();
    }

    /** Permission group key used by PermissionDialogs' hints; the app's permissions have none. */
    public String getGroup() {
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PermissionItem && getPermissionName().equals(((PermissionItem) other).getPermissionName());
    }

    @Override
    public int hashCode() {
        return getPermissionName().hashCode();
    }
}
