/*
 * Interpolation step of the pinch view's matrix animation (missing from the first commit; written
 * from MatrixAnimator, which calls interpolate(end, start, fraction, start) per matrix value):
 * (end - start) * fraction + start.
 */
package app.math;

public final class CurveInterpolator {
    private CurveInterpolator() {
    }

    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
