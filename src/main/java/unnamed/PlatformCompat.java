/*
 * Picks platform-specific helpers once, at class load, from the java.vm.name system property, and
 * keeps them in static fields for the rest of the process.
 */
package unnamed;

import android.os.Build;

public abstract class PlatformCompat {

    public static TypefaceCompat typefaceCompat;
    public static SdkCompat sdkCompat;
    public static JobKey threadCompat;

    static {
        // Dalvik at API 24 or above gets ReflectionHandler(0) and ExtendedJobKey. Older Dalvik and
        // RoboVM share SdkCompat(7) and JobKey. typefaceCompat is non-null only on Dalvik. Any
        // other VM gets ReflectionHandler(1).
        switch (System.getProperty("java.vm.name")) {
            case "Dalvik":
                typefaceCompat = new TypefaceCompat();
                if (Build.VERSION.SDK_INT >= 24) {
                    sdkCompat = new ReflectionHandler(0);
                    threadCompat = new ExtendedJobKey(18);
                } else {
                    sdkCompat = new SdkCompat(7);
                    threadCompat = new JobKey(18);
                }
                break;
            case "RoboVM":
                typefaceCompat = null;
                sdkCompat = new SdkCompat(7);
                threadCompat = new JobKey(18);
                break;
            default:
                typefaceCompat = null;
                sdkCompat = new ReflectionHandler(1);
                threadCompat = new ExtendedJobKey(18);
        }
    }
}
