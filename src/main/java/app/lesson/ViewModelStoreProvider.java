/*
 * Resolves a ViewModelProvider.Factory lazily for ExerciseFragment3. invoke forces the held Lazy
 * and, if the value offers a default factory, returns it; otherwise it falls back to the owner's
 * c(). All four kind values run the same code, so kind tells instances apart but never changes the
 * result.
 */
package app.lesson;

import internal.FunctionReference0;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends FunctionReference0 implements Function0 {
    public final int kind;
    public final ExerciseFragment3 owner;
    /**
     * Typed Object, but only ever assigned the Lazy passed to the constructor, which invoke casts
     * back.
     */
    public final Object source;

    public ViewModelStoreProvider(ExerciseFragment3 exerciseFragment3, Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.owner = exerciseFragment3;
        this.source = lazy;
    }

    @Override
    public final Object invoke() {
        Object value;
        androidx.lifecycle.HasDefaultViewModelProviderFactory holder;
        androidx.lifecycle.ViewModelProvider.Factory viewModelStoreC;
        androidx.lifecycle.ViewModelProvider.Factory viewModelStoreC2;
        switch (this.kind) {
            case 0:
                // Forcing the Lazy here means its value is created on the first invoke if it has
                // not been already.
                value = ((Lazy) this.source).getValue();
                holder = null;
                // A null value passes the cast but fails instanceof, so holder stays null and the
                // owner fallback is used.
                if (((androidx.lifecycle.ViewModelStoreOwner) value) instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    holder = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                // A holder whose getDefaultViewModelProviderFactory returns null also falls
                // through to the owner fallback.
                if (holder != null && (viewModelStoreC = holder.getDefaultViewModelProviderFactory()) != null) {
                    return viewModelStoreC;
                }
                viewModelStoreC = this.owner.c();
                return viewModelStoreC;
            case 1:
                value = ((Lazy) this.source).getValue();
                holder = null;
                if (((androidx.lifecycle.ViewModelStoreOwner) value) instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    holder = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                if (holder != null && (viewModelStoreC = holder.getDefaultViewModelProviderFactory()) != null) {
                    return viewModelStoreC;
                }
                viewModelStoreC = this.owner.c();
                return viewModelStoreC;
            case 2:
                value = ((Lazy) this.source).getValue();
                holder = null;
                if (((androidx.lifecycle.ViewModelStoreOwner) value) instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    holder = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                if (holder != null && (viewModelStoreC2 = holder.getDefaultViewModelProviderFactory()) != null) {
                    return viewModelStoreC2;
                }
                viewModelStoreC2 = this.owner.c();
                return viewModelStoreC2;
            default:
                value = ((Lazy) this.source).getValue();
                holder = null;
                if (((androidx.lifecycle.ViewModelStoreOwner) value) instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    holder = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                if (holder != null && (viewModelStoreC2 = holder.getDefaultViewModelProviderFactory()) != null) {
                    return viewModelStoreC2;
                }
                viewModelStoreC2 = this.owner.c();
                return viewModelStoreC2;
        }
    }
}
