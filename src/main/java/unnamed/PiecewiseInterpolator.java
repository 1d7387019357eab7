/*
 * Maps a fraction onto evenly spaced key values by straight-line pieces, and the array needs at
 * least two entries.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float step;
    public final float[] keyValues;

    public PiecewiseInterpolator(float[] fArr) {
        this.keyValues = fArr;
        this.step = 1.0f / (fArr.length - 1);
    }

    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.keyValues;
        // With five values the step is 0.25. An input of f = 0.6 picks segment 2 and a local
        // fraction of (0.6 − 0.5) / 0.25 = 0.4 between keyValues[2] and keyValues[3]. The min
        // keeps rounding from selecting a segment past the end.
        int min = Math.min((int) ((fArr.length - 1) * f), fArr.length - 2);
        float f2 = this.step;
        float f3 = fArr[min];
        return StringBuilders.lerp(fArr[min + 1], f3, (f - (min * f2)) / f2, f3);
    }
}
