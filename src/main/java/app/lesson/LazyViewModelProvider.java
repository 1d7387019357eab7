/*
 * Supplies a ViewModelProvider.Factory to ViewModelLazy from a lazily resolved store owner and the
 * fragment that created it. Only kind 1 returns a factory, and every other kind throws
 * IllegalArgumentException naming the kind.
 */
package app.lesson;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyViewModelProvider extends Lambda implements Function0 {

    public final int kind;
    public final BaseFragment fragment;
    /**
     * Always the Lazy passed to the constructor. Kind 1 reads it as yielding a
     * ViewModelStoreOwner.
     */
    public final Object lazyOwner;

    public LazyViewModelProvider(BaseFragment baseFragment, Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.fragment = baseFragment;
        this.lazyOwner = lazy;
    }

    // Uses the owner's default when it provides one, else the fragment's.
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1: {
                // Reading the Lazy resolves the owner on the first call and reuses it afterwards.
                ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewFactory = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
                ViewModelProvider.Factory store = hasDefaultViewFactory != null ? hasDefaultViewFactory.getDefaultViewModelProviderFactory() : null;
                if (store == null) {
                    // The fallback requires the fragment to be an InviteCodeFragment; otherwise
                    // this cast throws ClassCastException.
                    store = ((InviteCodeFragment) this.fragment).getDefaultViewModelProviderFactory();
                }
                return store;
            }
            default:
                // The other kinds' callers are not in the build (see LazyViewModelProvider.unbuilt-cases.txt).
                throw new IllegalArgumentException("LazyViewModelProvider kind " + this.kind);
        }
    }
}
