/*
 * Shared one-argument function that unwraps a ScopedWrapper, passes its payload to its handler,
 * and returns the unit result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallback3 implements Function1 {
    public static final ResultCallback3 INSTANCE = new ResultCallback3();

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ScopedWrapper, or the cast throws.
        ScopedWrapper scopedWrapper = (ScopedWrapper) obj;
        scopedWrapper.options.onViewDetachedFromWindow(scopedWrapper.scope);
        return Unit.INSTANCE;
    }
}
