/*
 * Stateless singleton recycle callback that passes a ScopedWrapper's holder to its
 * options.onViewRecycled and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemResetter implements Function1<ScopedWrapper, Object> {
    public static final ItemResetter INSTANCE = new ItemResetter();

    @Override
    public final Object invoke(ScopedWrapper adapter) {
        adapter.options.onViewDetachedFromWindow(adapter.scope);
        return Unit.INSTANCE;
    }
}
