/*
 * Returns the store of the StoreHolder in the lazy reference, which forces that lazy value on the
 * first call.
 */
package unnamed;

public final class ViewModelStoreGetter extends BaseLambda implements Producer {
    public final LazyRef lazy;

    public ViewModelStoreGetter(LazyRef lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((StoreHolder) this.lazy.getValue()).getStore();
    }
}
