/*
 * Supplies view-model plumbing from a ViewModelStoreOwner held in a Lazy, with kind choosing what
 * invoke returns. Even kinds 0 to 28 return the owner's ViewModelStore; odd kinds up to 27 and
 * every value outside 0 to 28 return the owner's default CreationExtras when it implements
 * HasDefaultViewModelProviderFactory, or CreationExtras.Empty otherwise. The Lazy is read on each
 * call, so the owner is produced no earlier than the first invoke.
 */
package app.lesson;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelAccessor extends Lambda implements Function0 {
    /**
     * Fixed at construction; within 0 to 28 its parity decides the result, e.g. 12 gives a store
     * and 13 creation extras, while 30 falls to the default extras branch.
     */
    public final int kind;
    /**
     * Typed as Object but cast back to Lazy in every branch; its value must be a
     * ViewModelStoreOwner or the cast throws ClassCastException.
     */
    public final Object viewModelLazy;

    /**
     * The Lazy is stored without being read, so building this object does not create the owner.
     */
    public ViewModelAccessor(Lazy lazy, int i) {
        // Arity 0 for the Lambda base, matching the no-argument invoke.
        super(0);
        this.kind = i;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // No branch rejects a kind: negative values and values above 28 take the default extras
        // branch.
        switch (this.kind) {
            case 0:
                // Kind 0: the owner's store, fetched through getValue on each call.
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            case 1:
                {
                    // Kind 1: the owner is held in a local so the type test and the extras call
                    // use the same object.
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    // Owners lacking the factory interface give null here, which picks the Empty
                    // fallback below.
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    // Without a k_2 owner the shared androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE is returned. This branch never
                    // throws for a missing k_2 and always gives either d() or that fallback.
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 2: store branch, giving the same result as kind 0 for the same Lazy.
            case 2:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Kind 3: extras branch; with an owner that implements the factory interface this
            // returns that owner's own getDefaultViewModelCreationExtras() result.
            case 3:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 4: store branch; the caller receives an Object and must cast it to
            // ViewModelStore.
            case 4:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Kind 5: extras branch; the caller must cast the Object result to CreationExtras.
            case 5:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 6: store branch; a failed ViewModelStoreOwner cast throws before any store is
            // read.
            case 6:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Kind 7: extras branch; the result is either the owner's extras or the shared Empty
            // instance.
            case 7:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 8: store branch, paired with kind 9 in the even/odd layout of the switch.
            case 8:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Kind 9: extras branch; a missing factory interface is not an error, only a switch to
            // Empty.
            case 9:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 10: store branch; the kind number itself is not passed on, only the owner's
            // store is returned.
            case 10:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Kind 11: extras branch, the same lookup as kind 1; odd kinds never return a store.
            case 11:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 12: store branch.
            case 12:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Kind 13: extras branch; example, a plain ViewModelStoreOwner with no default factory
            // returns CreationExtras.Empty.
            case 13:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 14: store branch; every call goes through getValue rather than a field cached
            // in this class.
            case 14:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Kind 15: extras branch; a null owner passes the cast, fails the instanceof test and
            // also gives Empty.
            case 15:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 16: store branch; a null owner here throws NullPointerException on
            // getViewModelStore.
            case 16:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Kind 17: extras branch, with the same null and missing-interface handling as kind
            // 15.
            case 17:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 18: store branch.
            case 18:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Kind 19: extras branch, returning the owner's default extras when available.
            case 19:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 20: store branch.
            case 20:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Kind 21: extras branch.
            case 21:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 22: store branch.
            case 22:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Kind 23: extras branch.
            case 23:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 24: store branch.
            case 24:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Kind 25: extras branch.
            case 25:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 26: store branch.
            case 26:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Kind 27: extras branch, the last odd case before the default.
            case 27:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Kind 28: the highest kind that returns a store; 29 and above go to the default.
            case 28:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            // Default: creation extras by the same lookup as every odd case, for any kind not
            // listed above.
            default:
                {
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
        }
    }
}
