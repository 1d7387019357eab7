/*
 * Removes the ScopedWrapper's key from its options; a null argument fails at getClass before
 * anything is removed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CancelStep implements Function1 {
    public static final CancelStep instance = new CancelStep();

    @Override
    public final Object invoke(Object object) {
        ScopedWrapper wrapper = (ScopedWrapper)object;
        wrapper.getClass();
        wrapper.options.onViewDetachedFromWindow(wrapper.scope);
        return Unit.INSTANCE;
    }
}
