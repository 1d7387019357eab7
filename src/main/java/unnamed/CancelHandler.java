/*
 * Missing from the first commit; written from its caller (PoemPageAction 10): the spacer row's
 * recycle action, passing the detach on to its wrapped adapter, as DetachHandler does for the
 * same row elsewhere.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelHandler implements Function1 {
    public static final CancelHandler INSTANCE = new CancelHandler();

    @Override
    public final Object invoke(Object receiver) {
        return DetachHandler.INSTANCE.invoke(receiver);
    }
}
