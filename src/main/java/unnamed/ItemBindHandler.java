/*
 * Forwards a bind from a Receiver that is a ScopedWrapper: the raw index is resolved with
 * BindingFactory.resolveIndex, then the wrapper's adapter gets onBindViewHolder with its scope,
 * the entry and that index.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ItemBindHandler implements Function3 {

    public static final ItemBindHandler invoke = new ItemBindHandler();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Receiver receiver = (Receiver) p0;
        Object entry = p2;

        int actualIndex = BindingFactory.resolveIndex((Number) p1, receiver, entry);

        ScopedWrapper wrapper = (ScopedWrapper) receiver;
        ArticleListAdapter options = wrapper.options;

        options.onBindViewHolder(wrapper.scope, entry, actualIndex);

        return Unit.INSTANCE;
    }
}
