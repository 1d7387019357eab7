/*
 * Chooses creation extras in order: the explicit supplier's non-null result, then the lazy owner's
 * extras when it is a DefaultsOwner, else DefaultOptions.INSTANCE. HomeFragment passes a null
 * supplier, so its extras always come from the owner or the default.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Function0 function;
    public final Lazy lazy;

    public CreationExtrasSupplier(Function0 function, Lazy lazy) {
        super(0);
        this.function = function;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        Function0 function = this.function;
        if (function == null || (creationExtras = (CreationExtras) function.invoke()) == null) {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.lazy.getValue();
            HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            if (defaultsOwner != null) {
                return defaultsOwner.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
