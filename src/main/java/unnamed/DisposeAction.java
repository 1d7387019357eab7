/*
 * Singleton function that disposes the token held by a ScopedWrapper through that wrapper's
 * options, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 对传入对象的 token 执行 dispose
 */
public final class DisposeAction implements Function1 {
    public static final DisposeAction INSTANCE = new DisposeAction();

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ScopedWrapper fails here with ClassCastException.
        ScopedWrapper wrapper = (ScopedWrapper) obj;
        wrapper.options.onViewDetachedFromWindow(wrapper.scope);
        return Unit.INSTANCE;
    }
}
