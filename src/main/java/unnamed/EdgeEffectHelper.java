/*
 * Wraps EdgeEffect calls that differ by Android version. On API 31 and later both methods delegate
 * to EdgeEffectApi31. Before that, getDistance reports 0, and pull calls onPull and returns deltaX
 * in full.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHelper {
    @Deprecated
    public EdgeEffectHelper(Context context) {
        new EdgeEffect(context);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        int sdk = Build.VERSION.SDK_INT;
        int targetSdk = 31;
        boolean isAboveTarget = sdk >= targetSdk;
        if (isAboveTarget) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static float pull(EdgeEffect edgeEffect, float deltaX, float deltaY) {
        int sdk = Build.VERSION.SDK_INT;
        int targetSdk = 31;
        boolean isAboveTarget = sdk >= targetSdk;
        if (isAboveTarget) {
            float consumed = EdgeEffectApi31.onPullDistance(edgeEffect, deltaX, deltaY);
            return consumed;
        } else {
            edgeEffect.onPull(deltaX, deltaY);
            return deltaX;
        }
    }
}
