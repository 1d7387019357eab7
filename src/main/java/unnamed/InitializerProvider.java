/*
 * Forwards to another zero-argument function and casts its result to ViewModelStore, so a
 * non-store result fails there with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitializerProvider extends Lambda implements Function0 {
    public final Function0 initializer;

    public InitializerProvider(Function0 initializerProvider) {
        super(0);
        this.initializer = initializerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.initializer.invoke();
    }
}
