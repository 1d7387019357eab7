/*
 * Missing from the first commit; written from its caller (PoemPageAction 10): binds the poem
 * list's spacer row (TextEntry) through its wrapped adapter, as ValueChangeAction does for the
 * same row elsewhere.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class DefaultCallbacks implements Function3 {
    public static final DefaultCallbacks INSTANCE = new DefaultCallbacks();

    @Override
    public final Object invoke(Object receiver, Object index, Object item) {
        return ValueChangeAction.INSTANCE.invoke(receiver, index, item);
    }
}
