/*
 * Shared interpolator instances and linear-interpolation helpers for float and int values.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final EaseInInterpolator EASE_IN_INTERPOLATOR = new EaseInInterpolator();
    public static final EaseOutInterpolator EASE_OUT_INTERPOLATOR = new EaseOutInterpolator();
    public static final EaseInOutInterpolator EASE_IN_OUT_INTERPOLATOR = new EaseInOutInterpolator();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float startValue, float endValue, float fraction) {
        return CoreUtils.blend(endValue, startValue, fraction, startValue);
    }

    // Maps fraction from the range [startFraction, endFraction] onto [startValue, endValue], clamped at both ends.
    public static float lerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        // Example: start fraction 0.2, end fraction 0.6 and fraction 0.4 map to 0.5 of the way;
        // equal start and end fractions return before the division, so it never divides by zero.
        return fraction <= startFraction ? startValue : fraction >= endFraction ? endValue : lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    public static int lerp(int startValue, int endValue, float fraction) {
        // Rounds to the nearest int; example: 10 to 20 at 0.25 gives round(2.5) = 3, so 13.
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
