/*
 * Passes a detach event from a ScopedWrapper on to its ArticleListAdapter's
 * onViewDetachedFromWindow with the wrapper's scope; a null receiver throws at getClass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DetachHandler2 implements Function1 {
    public static final DetachHandler2 INSTANCE = new DetachHandler2();

    @Override
    public final Object invoke(Object receiver) {
        ScopedWrapper wrapper = (ScopedWrapper) receiver;
        wrapper.getClass();
        ArticleListAdapter options = wrapper.options;
        options.onViewDetachedFromWindow(wrapper.scope);
        return Unit.INSTANCE;
    }
}
