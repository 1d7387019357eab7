/*
 * Casts its argument to ResultScope, which fails on null or on any other type, then ignores it and
 * returns the shared unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UnitLambda implements Function1 {
    public static final UnitLambda INSTANCE = new UnitLambda();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((ResultScope) obj).getClass();
        return Unit.INSTANCE;
    }
}
