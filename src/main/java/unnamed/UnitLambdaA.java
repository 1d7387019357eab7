/*
 * Shared callback that does nothing with its argument beyond casting it to ResultScope and returns
 * Unit; the cast and getClass() throw on another type or on null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UnitLambdaA implements Function1 {
    public static final UnitLambdaA INSTANCE = new UnitLambdaA();

    @Override
    public final java.lang.Object invoke(java.lang.Object p0) {
        ((ResultScope) p0).getClass();
        return Unit.INSTANCE;
    }
}
