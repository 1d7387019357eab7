/*
 * Accepts a ResultScope, dereferences it so that null throws, and otherwise does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpHandler implements Function1 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final Object invoke(Object p0) {
        ResultScope scope = (ResultScope) p0;
        scope.getClass();

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
