/*
 * Flips an interpolator's output, mapping a curve value v to 1 - v. For a linear base, input 0.25
 * gives 0.75.
 */
package unnamed;

import android.animation.TimeInterpolator;

public class ReverseInterpolator implements TimeInterpolator {
    public final TimeInterpolator baseInterpolator;

    public ReverseInterpolator(TimeInterpolator baseInterpolator) {
        this.baseInterpolator = baseInterpolator;
    }

    /**
     * The base is returned unchanged when isVisible is true, and reversed otherwise.
     */
    public static TimeInterpolator maybeReverse(boolean isVisible, TimeInterpolator setup) {
        return isVisible ? setup : new ReverseInterpolator(setup);
    }

    @Override
    public final float getInterpolation(float input) {
        return 1f - baseInterpolator.getInterpolation(input);
    }
}
