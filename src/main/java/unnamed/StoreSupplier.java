/*
 * Invokes the wrapped producer and casts the result to StoreOwner, so any other result type fails
 * here with a ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public StoreSupplier(Function0 producer) {
        super(0);
        this.supplier = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
