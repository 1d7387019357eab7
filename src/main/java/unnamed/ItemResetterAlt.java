/*
 * Singleton callback that forwards a ScopedWrapper's holder to its options.onViewRecycled, then
 * returns VoidResult.INSTANCE as its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemResetterAlt implements Function1<ScopedWrapper, Object> {
    public static final ItemResetterAlt INSTANCE = new ItemResetterAlt();

    @Override
    public final Object invoke(ScopedWrapper wrapper) {
        wrapper.options.onViewRecycled(wrapper.holder);
        Object result = VoidResult.INSTANCE;
        return result;
    }
}
