/*
 * Each invoke reads the shared lazy owner and returns its q() result, which the view model holder
 * takes as its store.
 */
package unnamed;

public final class ViewModelStoreProvider extends q32 implements oi1 {
    public final g42 lazy;

    public ViewModelStoreProvider(g42 arg) {
        super(0);
        this.lazy = arg;
    }

    @Override
    public final Object invoke() {
        return ((ed4) this.lazy.getValue()).q();
    }
}
