/*
 * Thin static wrappers that give callers one place to reach newer Android APIs: SDK extensions,
 * CloseGuard and window-inset animation. Each method forwards its arguments unchanged.
 */
package app.permission;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class SdkCompat {
    public static void noOp() {
    }

    public static int getExtensionVersion() {
        // Reports the SDK extension level for API 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static void openGuard(CloseGuard guard) {
        // The string is the close-method name that a CloseGuard reports if the guarded resource is
        // never closed.
        guard.open("response.body().close()");
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
