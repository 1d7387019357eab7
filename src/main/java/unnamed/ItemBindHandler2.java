/*
 * Routes a bind to the wrapped adapter: the index is resolved through BindingFactory.resolveIndex,
 * then onBindViewHolder receives the wrapper's scope, the item and the resolved index.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ItemBindHandler2 implements Function3 {
    public static final ItemBindHandler2 INSTANCE = new ItemBindHandler2();

    @Override
    public final Object invoke(Object receiver, Object index, Object item) {
        Receiver scope = (Receiver) receiver;
        int resolvedIndex = BindingFactory.resolveIndex((Number) index, scope, item);

        ScopedWrapper w = (ScopedWrapper) scope;
        ArticleListAdapter options = w.options;
        options.onBindViewHolder(w.scope, item, resolvedIndex);

        return Unit.INSTANCE;
    }
}
