package app.lesson;

/**
 * Resolves the owner held by a lazy and answers one of two lookups by kind. Even kinds up to 28
 * return f(). Odd kinds, and every kind outside 0 to 28, take the d() branch.
 */
public final class ViewModelAccessor extends l9.j_2 implements k9.a_2 {
    public final int kind;
    public final Object viewModelLazy;

    /**
     * The lazy is stored unresolved. getValue() runs only inside invoke, so building this accessor
     * does not touch the owner.
     */
    public ViewModelAccessor(x8.d_2 lazy, int i) {
        super(0);
        this.kind = i;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 alternate between the two branches. A new kind must keep that parity: even
        // goes to f() and odd to the factory branch. Any value of 29 or more, and any negative
        // value, reaches default and takes the factory branch whatever its parity.
        switch (this.kind) {
            case 0:
                // getValue() is called on every invoke, and this class keeps no reference to its
                // result. The cast throws ClassCastException if the value is not an a1_2.
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 1:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    // An owner that is not also a k_2 yields null here instead of failing a cast.
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    // Without a k_2 owner the shared h1.a_2.b is returned. This branch never
                    // throws for a missing k_2 and always gives either d() or that fallback.
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 2:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 3:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 4:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 5:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 6:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 7:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 8:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 9:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 10:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 11:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 12:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 13:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 14:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 15:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 16:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 17:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 18:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 19:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 20:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 21:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 22:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 23:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 24:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 25:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 26:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            case 27:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
            case 28:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue()).f();
            // Matches the odd cases exactly. Kinds 29, 100 or -1 all land here.
            default:
                {
                    androidx.lifecycle.a1_2 owner = (androidx.lifecycle.a1_2) ((x8.d_2) this.viewModelLazy).getValue();
                    androidx.lifecycle.k_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                    return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.d() : h1.a_2.b;
                }
        }
    }
}
