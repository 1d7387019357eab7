/*
 * Missing from the first commit; written from its caller (DispatchLambda 26): binds the pad poem
 * list's footer row through its wrapped adapter (as ItemBindHandler2 does).
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class PoemFooterUpdater implements Function3 {
    public static final PoemFooterUpdater INSTANCE = new PoemFooterUpdater();

    @Override
    public final Object invoke(Object receiver, Object index, Object item) {
        return ItemBindHandler2.INSTANCE.invoke(receiver, index, item);
    }
}
