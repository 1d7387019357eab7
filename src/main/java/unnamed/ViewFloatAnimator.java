/*
 * Writes an oscillator's output into a custom attribute of a view. The holder must be set through
 * setTargetHolder before applyValue is called.
 */
package unnamed;

import android.view.View;

public final class ViewFloatAnimator extends ViewValueOscillator {
    public final float[] valueBuffer = new float[1];
    public CustomAttribute holder;

    @Override
    public final void setTargetHolder(CustomAttribute holder) {
        this.holder = holder;
    }

    @Override
    public final void applyValue(View target, float value) {
        float current = getValue(value);
        // The same one-element array is reused on every call, because setInterpolatedValue takes
        // its value as an array.
        float[] buffer = this.valueBuffer;
        buffer[0] = current;
        CustomAttributeSupport.setInterpolatedValue(this.holder, target, buffer);
    }
}
