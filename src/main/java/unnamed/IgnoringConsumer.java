/*
 * Function that accepts a ResultScope, does nothing with it and returns Unit; any other argument
 * type fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Ignore function */
public final class IgnoringConsumer implements Function1 {
    public static final IgnoringConsumer instance = new IgnoringConsumer();

    @Override
    public final Object invoke(Object result) {
        ((ResultScope) result).getClass();
        return Unit.INSTANCE;
    }
}
