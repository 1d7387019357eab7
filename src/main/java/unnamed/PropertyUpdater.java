/*
 * Shared, stateless function that resolves a position number through FlowUtils.resolveIndex. It
 * then passes the value, that index and the adapter's view binding to options.update. The adapter
 * must also be a ScopeOwner, or the cast throws.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PropertyUpdater implements Function3 {
    public static final PropertyUpdater INSTANCE = new PropertyUpdater();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Receiver basePropertyAdapter = (Receiver) obj;
        int resolveIndex = BindingFactory.resolveIndex((Number) obj2, basePropertyAdapter, obj3);
        ScopedWrapper scopeOwner = (ScopedWrapper) basePropertyAdapter;
        scopeOwner.options.onBindViewHolder(scopeOwner.scope, obj3, resolveIndex);
        return Unit.INSTANCE;
    }
}
