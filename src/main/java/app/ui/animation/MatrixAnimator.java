/*
 * Animates a PinchImageView's image matrix from one matrix to another over 250 ms. The constructor
 * copies both matrices' nine values into arrays, so callers may reuse or recycle them afterwards.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.cyraren.archaism.widget.PinchImageView;

import app.math.CurveInterpolator;

public final class MatrixAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener  {

    public final PinchImageView view;

    public final float[] endValues;

    public final float[] currentValues;

    public final float[] startValues;


    public MatrixAnimator(PinchImageView view, Matrix start, Matrix end, int mode) {
        this.view = view;
        float[] interval = new float[2];
        interval[0] = 0.0f;
        interval[1] = 1.0f;
        this.setFloatValues(interval);
        this.setDuration((long) 250);
        this.addUpdateListener((ValueAnimator.AnimatorUpdateListener) this);
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.currentValues = new float[9];
        start.getValues(this.startValues);
        end.getValues(this.endValues);


    }



    /**
     * Each frame computes all nine entries with CurveInterpolator from the end value, start value
     * and animated 0 to 1 fraction, writes them into the view's image matrix, then notifies the
     * view's listeners and redraws.
     */
    public void onAnimationUpdate(ValueAnimator animator) {
        Object object = animator.getAnimatedValue();
        float factor = (Float) object;
        int i = 0;

        while(i < 9) {
            this.currentValues[i] = CurveInterpolator.interpolate(this.endValues[i], this.startValues[i], factor, this.startValues[i]);
            ++i;
        }

        this.view.imageMatrix.setValues(this.currentValues);
        this.view.notifyListeners();
        this.view.invalidate();
    }


}
