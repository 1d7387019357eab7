/*
 * Produces integer values between a keyframe's start and end. It caches each keyframe's boxed ints
 * in int fields, lets an optional interpolator supply the result, and otherwise blends the two
 * linearly by the fraction f.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class IntKeyframeAnimation extends KeyframeValueAnimation {
    public IntKeyframeAnimation(List<KeyframeData> list) {
        super(list);
    }

    @Override // unnamed.KeyframeValueAnimation
    public final Object valueAt(KeyframeData keyframe, float f) {
        int i;
        Object obj = keyframe.startValue;
        // A keyframe without a start value cannot be evaluated at all.
        if (obj != null) {
            Object obj2 = keyframe.endValue;
            // 784923401 marks a cached int value that has not been filled yet.
            if (obj2 != null) {
                if (keyframe.endIntValue == 784923401) {
                    keyframe.endIntValue = ((Integer) obj2).intValue();
                }
                // When there is no end value, the start value also serves as the end, so the
                // result stays constant over the keyframe.
                i = keyframe.endIntValue;
            } else {
                if (keyframe.startIntValue == 784923401) {
                    keyframe.startIntValue = ((Integer) obj).intValue();
                }
                i = keyframe.startIntValue;
            }
            Interpolator2 interpolator2 = this.interpolator;
            Integer num;
            // A non-null result from the interpolator is used as it is. null falls through to
            // linear blending.
            if (interpolator2 != null && (num = (Integer) interpolator2.interpolate(keyframe.startProgress, keyframe.endProgress, (Integer) obj, Integer.valueOf(i), f, getProgress(), this.progress)) != null) {
                return Integer.valueOf(num.intValue());
            }
            if (keyframe.startIntValue == 784923401) {
                keyframe.startIntValue = ((Integer) obj).intValue();
            }
            int i2 = keyframe.startIntValue;
            PointF pointF = PathUtils.tmpPoint;
            // For example, start 10, end 30 and f 0.25 give 10 + 0.25 × 20 = 15. The cast
            // truncates toward zero, so 15.9 becomes 15.
            return Integer.valueOf((int) ((f * (i - i2)) + i2));
        }
        // Logs a warning and returns null instead of throwing.
        Logger3.warn("Missing values for keyframe.");
        return null;
    }
}
