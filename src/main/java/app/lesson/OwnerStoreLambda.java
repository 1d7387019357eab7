/*
 * Supplies a ViewModelProvider.Factory for an ExerciseFragment2 by resolving a lazily created
 * ViewModelStoreOwner. Every index runs the same steps. The code reads the Lazy's value and, if
 * that owner implements HasDefaultViewModelProviderFactory and returns a non-null factory, uses
 * that factory. Otherwise it falls back to the fragment's own default factory. Because the owner
 * is read through Lazy.getValue, it is first produced at the first invoke and the same value is
 * used afterwards.
 */
package app.lesson;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A Function0 implementation that returns the default ViewModelProvider.Factory of the lazily
 * resolved owner, falling back to the fragment's own default factory.
 */
public final class OwnerStoreLambda extends Lambda implements Function0 {
    /**
     * The index picks a switch case, but all cases, including the default, contain identical code,
     * so the value never affects the factory returned.
     */
    public final int index;
    public final ExerciseFragment2 owner;
    /**
     * The field is declared as Object, but the constructor accepts only a Lazy and every branch
     * casts it back to Lazy.
     */
    public final Object storeProvider;

    public OwnerStoreLambda(ExerciseFragment2 owner, Lazy storeProvider, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                // Reading the Lazy here resolves the owner when the first factory is requested,
                // not at construction. If the Lazy yields something that is not a
                // ViewModelStoreOwner, a ClassCastException is thrown.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) storeProvider).getValue();
                HasDefaultViewModelProviderFactory hasFactory;
                // An owner that does not implement HasDefaultViewModelProviderFactory is treated
                // the same as one whose factory is null: both take the fallback below.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasFactory = null;
                }
                ViewModelProvider.Factory factory;
                if (hasFactory != null) {
                    factory = hasFactory.getDefaultViewModelProviderFactory();
                    // A null factory from the owner is never returned; the code drops through to
                    // the fragment's factory instead.
                    if (factory != null) {
                        return factory;
                    }
                }
                // Fallback: the host fragment's own default factory. It is used, for example, when
                // the owner is a plain ViewModelStoreOwner with no factory of its own.
                factory = owner.getDefaultViewModelProviderFactory();
                return factory;
            }
            // Same steps as index 0, so index 1 returns the same factory.
            case 1: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) storeProvider).getValue();
                HasDefaultViewModelProviderFactory hasFactory;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasFactory = null;
                }
                ViewModelProvider.Factory factory;
                if (hasFactory != null) {
                    factory = hasFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelProviderFactory();
                return factory;
            }
            // Same steps as index 0, so index 2 returns the same factory.
            case 2: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) storeProvider).getValue();
                HasDefaultViewModelProviderFactory hasFactory;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasFactory = null;
                }
                ViewModelProvider.Factory factory;
                if (hasFactory != null) {
                    factory = hasFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelProviderFactory();
                return factory;
            }
            // Same steps as index 0, so index 3 returns the same factory.
            case 3: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) storeProvider).getValue();
                HasDefaultViewModelProviderFactory hasFactory;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasFactory = null;
                }
                ViewModelProvider.Factory factory;
                if (hasFactory != null) {
                    factory = hasFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelProviderFactory();
                return factory;
            }
            // Any other index, negative values included, follows the same steps as index 0.
            default: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) storeProvider).getValue();
                HasDefaultViewModelProviderFactory hasFactory;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasFactory = null;
                }
                ViewModelProvider.Factory factory;
                if (hasFactory != null) {
                    factory = hasFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelProviderFactory();
                return factory;
            }
        }
    }
}
