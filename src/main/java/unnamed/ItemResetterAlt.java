/*
 * Singleton callback that forwards a ScopedWrapper's holder to its options.onViewRecycled, then
 * returns Unit.INSTANCE as its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemResetterAlt implements Function1<ScopedWrapper, Object> {
    public static final ItemResetterAlt INSTANCE = new ItemResetterAlt();

    @Override
    public final Object invoke(ScopedWrapper wrapper) {
        wrapper.options.onViewDetachedFromWindow(wrapper.scope);
        Object result = Unit.INSTANCE;
        return result;
    }
}
