/*
 * Linearly interpolates each of the three components of two FloatTriple values for Android
 * animators, where fraction 0 gives the start value and 1 the end. Every result is written into
 * the single tempPoint of the shared INSTANCE, so each call overwrites the object returned by the
 * previous one.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class PointFEvaluator implements TypeEvaluator {

    public static final PointFEvaluator INSTANCE = new PointFEvaluator();

    public final FloatTriple tempPoint = new FloatTriple();

    @Override
    public final Object evaluate(float lastChanged, Object rubatoUtil, Object rubatoVar) {
        final FloatTriple nameInputLabel = (FloatTriple) rubatoUtil;
        FloatTriple rubatoUtil2 = (FloatTriple) rubatoVar;
        float l3 = nameInputLabel.first;
        float provBuffer = rubatoUtil2.first;
        // Example: start 10, end 20 and fraction 0.25 give 20 × 0.25 + 10 × 0.75 = 12.5; fractions
        // outside 0..1 extrapolate.
        l3 = (provBuffer * lastChanged) + (l3 * (1.0f - lastChanged));
        float wakeupReason = nameInputLabel.second;
        provBuffer = rubatoUtil2.second;
        wakeupReason = (provBuffer * lastChanged) + (wakeupReason * (1.0f - lastChanged));
        provBuffer = nameInputLabel.third;
        float f2 = rubatoUtil2.third;
        f2 = (f2 * lastChanged) + (provBuffer * (1.0f - lastChanged));
        FloatTriple tempPoint = this.tempPoint;
        tempPoint.first = l3;
        tempPoint.second = wakeupReason;
        tempPoint.third = f2;
        return tempPoint;
    }
}
