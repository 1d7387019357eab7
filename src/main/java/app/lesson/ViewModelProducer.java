/*
 * Supplies a ViewModelProvider.Factory for an ExamFragment, with the store owner resolved from a
 * shared Lazy. All five case bodies are identical, so kinds 0, 3, 4 or 99 all return the same
 * result for the same owner.
 */
package app.lesson;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelProducer extends Lambda implements Function0 {
    /**
     * Only chooses among identical branches, so any int, including values above 4 and negative
     * ones, gives the same result.
     */
    public final int kind;

    /**
     * Used only as the fallback source, through its c() method.
     */
    public final ExamFragment owner;

    /**
     * Read on every call; once the Lazy has a value, repeated calls see the same store owner.
     */
    public final Lazy store;

    public ViewModelProducer(ExamFragment owner, Lazy store, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.store = store;
    }

    // Prefers the store owner's own factory and falls back to the fragment's default one.
    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A Lazy holding something other than a ViewModelStoreOwner fails this cast with
                // ClassCastException, while a null owner passes the cast and the instanceof test
                // sends it to the fallback.
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.store.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                // An owner whose getDefaultViewModelProviderFactory returns null also goes to the
                // fallback, so a missing interface and a null factory lead to the same place.
                androidx.lifecycle.ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory != null ? factory : this.owner.c();
            }
            case 1: {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.store.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                androidx.lifecycle.ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory != null ? factory : this.owner.c();
            }
            case 2: {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.store.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                androidx.lifecycle.ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory != null ? factory : this.owner.c();
            }
            case 3: {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.store.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                androidx.lifecycle.ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory != null ? factory : this.owner.c();
            }
            // Reached by 4 and by every value outside 0..3.
            default: {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.store.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                androidx.lifecycle.ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory != null ? factory : this.owner.c();
            }
        }
    }
}
