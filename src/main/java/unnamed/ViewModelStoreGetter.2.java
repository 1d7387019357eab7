/*
 * Reads the shared lazy owner, which resolves on first use, and returns its store each time it is
 * invoked.
 */
package unnamed;

public final class ViewModelStoreGetter extends LambdaBase implements oi1 {
    public final g42 storeLazy;

    public ViewModelStoreGetter(g42 lazy) {
        super(0);
        this.storeLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ed4) this.storeLazy.getValue()).getStore();
    }
}
