/*
 * Stateless shared function that removes a ScopedWrapper's handle from its options and returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RemoveCallbackAction implements Function1 {
    public static final RemoveCallbackAction INSTANCE = new RemoveCallbackAction();

    @Override
    public final Object invoke(Object obj) {
        ScopedWrapper wrapper = (ScopedWrapper) obj;
        wrapper.options.onViewDetachedFromWindow(wrapper.scope);
        return Unit.INSTANCE;
    }
}
