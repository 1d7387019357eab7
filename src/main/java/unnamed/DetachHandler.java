/*
 * Forwards a detach event from a ScopedWrapper to its adapter's onViewDetachedFromWindow, passing
 * the wrapper's scope; a null wrapper throws at getClass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DetachHandler implements Function1 {
    public static final DetachHandler INSTANCE = new DetachHandler();

    @Override
    public final Object invoke(Object p0) {
        ScopedWrapper wrapper = (ScopedWrapper) p0;
        wrapper.getClass();

        wrapper.options.onViewDetachedFromWindow(wrapper.scope);

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
