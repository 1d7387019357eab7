/*
 * Static wrappers around platform calls that build a DisplayCutout, read this app's PackageInfo,
 * read typed parcelables from a Bundle and read two AccessibilityNodeInfo properties. Each method
 * takes the receiver object as its first parameter and returns the platform result unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;

public abstract class CompatApi {
    public static DisplayCutout buildDisplayCutout(Insets safeInsets, Rect boundLeft, Rect boundTop, Rect boundRight, Rect boundBottom, Insets waterfallInsets, Path cutoutPath) {
        // Safe and waterfall insets are always set; each bounding rectangle and the cutout path
        // are set only when non-null, so an omitted side keeps the builder's default.
        DisplayCutout.Builder builder = new DisplayCutout.Builder().setSafeInsets(safeInsets).setWaterfallInsets(waterfallInsets);
        if (boundLeft != null) {
            builder.setBoundingRectLeft(boundLeft);
        }
        if (boundTop != null) {
            builder.setBoundingRectTop(boundTop);
        }
        if (boundRight != null) {
            builder.setBoundingRectRight(boundRight);
        }
        if (boundBottom != null) {
            builder.setBoundingRectBottom(boundBottom);
        }
        if (cutoutPath != null) {
            builder.setCutoutPath(cutoutPath);
        }
        return builder.build();
    }

    public static PackageInfo getPackageInfoCompat(PackageManager receiver, Context context) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        // Flags of 0 request no optional PackageInfo sections; a NameNotFoundException from the
        // lookup goes to the caller.
        PackageManager.PackageInfoFlags flags = PackageManager.PackageInfoFlags.of(0L);
        return receiver.getPackageInfo(packageName, flags);
    }

    public static Object getParcelableCompat(Bundle receiver, String str, Class<?> cls) {
        return receiver.getParcelable(str, cls);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle receiver, String str) {
        // The element class is Bundle, so the list is read as a list of bundles.
        return receiver.getParcelableArrayList(str, Bundle.class);
    }

    public static String getUniqueIdCompat(AccessibilityNodeInfo receiver) {
        return receiver.getUniqueId();
    }

    public static boolean isTextSelectableCompat(AccessibilityNodeInfo receiver) {
        return receiver.isTextSelectable();
    }
}
