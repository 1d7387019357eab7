/*
 * Chooses creation extras in order: the explicit supplier's non-null result, then the lazy owner's
 * extras when it is a DefaultsOwner, else DefaultOptions.INSTANCE. HomeFragment passes a null
 * supplier, so its extras always come from the owner or the default.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements ValueSupplier {
    public final ValueSupplier function;
    public final LazyRef lazy;

    public CreationExtrasSupplier(ValueSupplier function, LazyRef lazy) {
        super(0);
        this.function = function;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        Config creationExtras;
        ValueSupplier function = this.function;
        if (function == null || (creationExtras = (Config) function.invoke()) == null) {
            StoreOwner storeOwner = (StoreOwner) this.lazy.getValue();
            DefaultsOwner defaultsOwner = storeOwner instanceof DefaultsOwner ? (DefaultsOwner) storeOwner : null;
            if (defaultsOwner != null) {
                return defaultsOwner.getCreationExtras();
            }
            return DefaultOptions.INSTANCE;
        }
        return creationExtras;
    }
}
