/*
 * Holds the analytics key, decoded once and cached by ArchaismApplication.onCreate or
 * AppInitializer.initThirdPartySdks, whichever runs first, and the channel both pass to
 * UMConfigure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cyraren.archaism.ArchaismApplication;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DispatchersProvider {
    /** Null until the first decode; afterwards the cached key. */
    public static String appKey;

    private DispatchersProvider() {
    }

    /** Channel name for analytics; the older layer passes "Default" to the same UMConfigure.init. */
    public static String getChannel() {
        return "Default";
    }

    /** The app's label, read once from the package manager (the about screen's name). */
    public static final Lazy appName = LazyKt.lazy(() -> {
        Context context = ArchaismApplication.Companion.getApplication();
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    });

    /** The installed version name, read once from the package info (shown as V2.3.1 on about). */
    public static final Lazy versionName = LazyKt.lazy(() -> {
        Context context = ArchaismApplication.Companion.getApplication();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    });

    /** Text toasted when the about screen's name is tapped: the channel the build reports. */
    public static String getText() {
        return getChannel();
    }
}
