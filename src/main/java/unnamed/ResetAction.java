/*
 * A Function1 that takes a DataStore, throws NullPointerException through getClass when it is
 * null, applies the store's options to its state and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetAction implements Function1 {
    public static final ResetAction INSTANCE = new ResetAction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ScopedWrapper dataStore = (ScopedWrapper) obj;
        dataStore.getClass();
        dataStore.options.onViewDetachedFromWindow(dataStore.scope);
        return Unit.INSTANCE;
    }
}
