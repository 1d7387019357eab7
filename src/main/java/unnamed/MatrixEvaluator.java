/*
 * Animates between two Matrix values by blending each of their nine entries with
 * CoreUtils.interpolate at the given fraction.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    public final Matrix resultMatrix = new Matrix();

    public Matrix interpolate(float fraction, Matrix startValue, Matrix endValue) {
        startValue.getValues(this.startValues);
        endValue.getValues(this.endValues);

        for (int i = 0; i < 9; ++i) {
            // endValues is overwritten in place, which is harmless because the next call refills
            // it from endValue first.
            this.endValues[i] = CoreUtils.interpolate(this.endValues[i], this.startValues[i], fraction, this.startValues[i]);
        }

        this.resultMatrix.setValues(this.endValues);
        // The same Matrix instance is returned on every call, so a caller that keeps a result must
        // copy it before the next evaluation.
        return this.resultMatrix;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return this.interpolate(fraction, (Matrix) startValue, (Matrix) endValue);
    }
}
