/*
 * Function that releases a ScopedWrapper's target through that wrapper's own options and returns
 * Unit; one shared instance serves all callers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Releases the wrapper's target through its options */
public final class ReleaseCallback implements Function1 {
    public static final ReleaseCallback instance = new ReleaseCallback();

    @Override
    public final Object invoke(Object wrapper) {
        ScopedWrapper scopedWrapper = (ScopedWrapper) wrapper;
        scopedWrapper.getClass();
        scopedWrapper.options.onViewDetachedFromWindow(scopedWrapper.scope);
        return Unit.INSTANCE;
    }
}
