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
        BasePropertyAdapter basePropertyAdapter = (BasePropertyAdapter) obj;
        int resolveIndex = FlowUtils.resolveIndex((Number) obj2, basePropertyAdapter, obj3);
        ScopeOwner scopeOwner = (ScopeOwner) basePropertyAdapter;
        scopeOwner.options.update(scopeOwner.viewBinding, obj3, resolveIndex);
        return Unit.INSTANCE;
    }
}
