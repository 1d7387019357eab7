/*
 * Stateless function kept as a singleton. Given a ScopedWrapper, it resets that wrapper's options
 * for its session and returns Unit; any other argument type fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SessionResetFunction implements Function1 {
    public static final SessionResetFunction INSTANCE = new SessionResetFunction();

    @Override
    public final Object invoke(Object scope) {
        ScopedWrapper scopedWrapper = (ScopedWrapper) scope;
        scopedWrapper.getClass();
        scopedWrapper.options.onViewDetachedFromWindow(scopedWrapper.scope);
        return Unit.INSTANCE;
    }
}
