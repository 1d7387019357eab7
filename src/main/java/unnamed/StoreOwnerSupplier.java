/*
 * Calls the wrapped supplier and casts its result to StoreOwner, so any other value fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 function;

    public StoreOwnerSupplier(Function0 function) {
        super(0);
        this.function = function;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.function.invoke();
    }
}
