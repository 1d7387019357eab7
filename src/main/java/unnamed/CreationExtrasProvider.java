/*
 * Chooses the creation configuration in a fixed order. First comes a non-null result from the
 * optional producer. Next is the lazy owner's default configuration when that owner is a
 * DefaultFactoryOwner. Last is DefaultOptions.INSTANCE.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Lazy lazy;

    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        Function0 producer = extrasProducer;
        // LoginFragment passes a null producer, so its extras always come from the owner or the
        // default.
        if (producer != null) {
            CreationExtras config = (CreationExtras) producer.invoke();
            if (config != null) {
                return config;
            }
        }
        ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
