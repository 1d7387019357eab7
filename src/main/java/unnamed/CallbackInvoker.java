/*
 * Shared stateless function that applies a ScopedWrapper's options to its target and returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CallbackInvoker implements Function1 {
    public static final CallbackInvoker INSTANCE = new CallbackInvoker();

    @Override
    public final Object invoke(Object p1) {
        ScopedWrapper wrapper = (ScopedWrapper) p1;
        wrapper.options.onViewDetachedFromWindow(wrapper.scope);
        return Unit.INSTANCE;
    }
}
