/*
 * Animation with no keyframes whose value is the fixed object given at construction, null for the
 * one-argument constructor. getValue always passes it through the interpolator as both start and
 * end, with the current progress in every fraction argument. setProgress only stores progress, and
 * listeners are notified only when an interpolator is set.
 */
package unnamed;

import java.util.Collections;

public class ConstantValueAnimation extends KeyframeAnimationBase {
    public final Object value;

    public ConstantValueAnimation(Interpolator2 interpolator2) {
        this(interpolator2, null);
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final Object getValue() {
        Interpolator2 interpolator2 = this.interpolator;
        Object obj = this.value;
        float f = this.progress;
        return interpolator2.interpolate(0.0f, 0.0f, obj, obj, f, f, f);
    }

    @Override
    public final Object getValueAt(AnimationFrame frame, float fraction) {
        return getValue();
    }

    @Override
    public final void notifyListeners() {
        if (this.interpolator != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }

    public ConstantValueAnimation(Interpolator2 interpolator2, Object obj) {
        super(Collections.EMPTY_LIST);
        setInterpolator(interpolator2);
        this.value = obj;
    }
}
