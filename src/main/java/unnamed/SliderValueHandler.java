/*
 * Shared callback that takes a slider, a number and a third value. It clamps the number with
 * BindingFactory.clampValue, passes the clamped int and the third value to the slider's options to
 * apply to its state, and always returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SliderValueHandler implements Function3 {

    public static final SliderValueHandler INSTANCE = new SliderValueHandler();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Receiver slider = (Receiver) obj;
        int clampedValue = BindingFactory.resolveIndex((Number) obj2, slider, obj3);
        ScopedWrapper sliderImpl = (ScopedWrapper) slider;
        sliderImpl.options.onBindViewHolder(sliderImpl.scope, obj3, clampedValue);
        return Unit.INSTANCE;
    }
}
