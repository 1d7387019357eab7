/*
 * Invokes the wrapped provider and casts the result to ed4. Any other type throws
 * ClassCastException when the lazy holder resolves.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelStoreProvider(Function0 provider) {
        super(0);
        this.ownerProvider = provider;
    }

    @Override
    public final Object invoke() {
        return (ed4) this.ownerProvider.invoke();
    }
}
