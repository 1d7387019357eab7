/*
 * Animates a PointF between keyframes. It prefers a value from an attached interpolator, and
 * otherwise interpolates x and y separately into one reused point.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointFKeyframeAnimation extends KeyframeAnimation<PointF> {
    /**
     * Every result reuses this point, so the next call overwrites a returned point; callers that
     * keep one must copy it.
     */
    public final PointF pointBuffer = new PointF();

    public PointFKeyframeAnimation(List<Keyframe<PointF>> list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        // Uses the same progress for both axes.
        return interpolateValue(keyframe, f, f, f);
    }

    @Override
    public final PointF interpolateValue(Keyframe keyframe, float f, float f2, float f3) {
        Object obj = keyframe.startValue;
        Object obj2;
        // If either end value is missing, it logs a warning and returns null.
        if (obj == null || (obj2 = keyframe.endValue) == null) {
            Logger3.warn("Missing values for keyframe.");
            return null;
        }

        PointF pointF = (PointF) obj;
        PointF pointF2 = (PointF) obj2;
        Interpolator2 interpolator = this.interpolator;
        if (interpolator != null) {
            PointF pointF3 = (PointF) interpolator.computeValue(keyframe.startFrame, keyframe.endFrame, pointF, pointF2, f, getLinearCurrentProgress(), this.progressType);
            // A null from the interpolator falls through to plain interpolation.
            if (pointF3 != null) {
                return pointF3;
            }
        }
        // x uses f2 and y uses f3, so the two axes can move at different rates.
        float lerp = CoreUtils.lerp(pointF2.x, pointF.x, f2, pointF.x);
        float lerp2 = CoreUtils.lerp(pointF2.y, pointF.y, f3, pointF.y);
        PointF pointF4 = this.pointBuffer;
        pointF4.set(lerp, lerp2);
        return pointF4;
    }
}
