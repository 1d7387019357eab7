/*
 * Singleton no-op callback: it ignores its ResultScope argument and always returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EmptyCallback implements Function1<ResultScope, Object> {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final Object invoke(ResultScope scope) {
        return Unit.INSTANCE;
    }
}
