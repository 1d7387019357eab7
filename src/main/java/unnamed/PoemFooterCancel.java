/*
 * Missing from the first commit; written from its caller (DispatchLambda 26): the footer row's
 * recycle action, passing the detach on to its wrapped adapter (as DetachHandler2 does).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PoemFooterCancel implements Function1 {
    public static final PoemFooterCancel INSTANCE = new PoemFooterCancel();

    @Override
    public final Object invoke(Object receiver) {
        return DetachHandler2.INSTANCE.invoke(receiver);
    }
}
