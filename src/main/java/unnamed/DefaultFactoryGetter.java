/*
 * Supplies the view model factory: the lazily resolved holder's factory when the holder is a
 * StoreOwner with a non-null factory, otherwise the owner's default factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryGetter extends BaseLambda implements Producer {
    public final Fragment owner;
    public final LazyRef lazy;

    public DefaultFactoryGetter(Fragment viewModelOwner, LazyRef lazy) {
        super(0);
        this.owner = viewModelOwner;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        StoreHolder storeHolder = (StoreHolder) this.lazy.getValue();
        StoreOwner storeOwner = storeHolder instanceof StoreOwner ? (StoreOwner) storeHolder : null;
        ViewModelFactory defaultViewModelFactory = storeOwner != null ? storeOwner.getFactory() : null;
        // A null result from getFactory falls back to the owner's default in the same way as a
        // holder that is not a StoreOwner.
        return defaultViewModelFactory == null ? this.owner.getDefaultViewModelFactory() : defaultViewModelFactory;
    }
}
