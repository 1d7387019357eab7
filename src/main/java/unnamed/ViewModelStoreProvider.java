/*
 * Invokes the wrapped provider and casts the result to ed4. Any other type throws
 * ClassCastException when the lazy holder resolves.
 */
package unnamed;

public final class ViewModelStoreProvider extends LambdaBase implements oi1 {
    public final oi1 ownerProvider;

    public ViewModelStoreProvider(oi1 provider) {
        super(0);
        this.ownerProvider = provider;
    }

    @Override
    public final Object invoke() {
        return (ed4) this.ownerProvider.invoke();
    }
}
