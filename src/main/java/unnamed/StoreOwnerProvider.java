/*
 * Forwards each invoke to the wrapped block and returns its result unchanged, with no caching of
 * its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 block;

    public StoreOwnerProvider(Function0 arg) {
        super(0);
        this.block = arg;
    }

    @Override
    public final Object invoke() {
        return this.block.invoke();
    }
}
