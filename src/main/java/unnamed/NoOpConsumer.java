/*
 * Shared one-argument function that ignores its argument and returns Unit, for use wherever a
 * do-nothing callback is needed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpConsumer implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
