/*
 * Supplies either a ViewModelStore or CreationExtras for ViewModel creation, both taken from a
 * ViewModelStoreOwner held in a shared Lazy. The kind number only chooses between those two
 * answers: each even kind from 0 to 18 returns the owner's store, and each odd kind, plus every
 * value outside 0..18, returns the owner's default creation extras. Two instances built on the
 * same Lazy, such as kinds 8 and 9 in InviteCodeFragment, therefore take the store and the extras
 * from one owner, which the Lazy resolves on the first call.
 */
package app.lesson;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * As a Function0 it fits the store and extras producer slots of ViewModelLazy.
 */
public final class OwnerStoreSupplier extends Lambda implements Function0 {
    /**
     * Decides only by parity within 0..18: 4 and 14 behave alike, as do 5 and 15, while 19, 100 or
     * -3 fall to default and return extras.
     */
    public final int kind;

    /**
     * Read again on every invoke; after the Lazy's first initialization each call gets the same
     * owner, so repeated calls return the store and extras of one object.
     */
    public final Lazy source;

    public OwnerStoreSupplier(Lazy source, int kind) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.kind = kind;
        this.source = source;
    }

    // Even kinds return the owner's store, odd kinds its creation extras or the empty default.
    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A Lazy value that is not a ViewModelStoreOwner fails here with
                // ClassCastException, and a null value fails with NullPointerException when
                // getViewModelStore is called.
                return ((androidx.lifecycle.ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            case 1: {
                // Unlike the store branches, this branch accepts a null owner, because null fails
                // the instanceof test and leads to the Empty fallback.
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.source.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                // A null owner also fails the instanceof test, so null and non-extras owners both
                // get the shared androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE and never null.
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            // Cases 2 through 18 repeat the same two bodies in alternation, and each is separate
            // code, so a change in behavior has to be made in every pair and in default.
            case 2:
                return ((androidx.lifecycle.ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            case 3: {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.source.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 4:
                return ((androidx.lifecycle.ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            case 5: {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.source.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return ((androidx.lifecycle.ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            case 7: {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.source.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            // Kind 8 is the store producer that InviteCodeFragment passes to ViewModelLazy, and
            // kind 9 just below is its extras producer.
            case 8:
                return ((androidx.lifecycle.ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            case 9: {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.source.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 10:
                return ((androidx.lifecycle.ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            case 11: {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.source.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 12:
                return ((androidx.lifecycle.ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            case 13: {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.source.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 14:
                return ((androidx.lifecycle.ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            case 15: {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.source.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 16:
                return ((androidx.lifecycle.ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            case 17: {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.source.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 18:
                return ((androidx.lifecycle.ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            // Reached by 19, by every larger value and by every negative one, so an out-of-range
            // kind yields extras and never the store.
            default: {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.source.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
