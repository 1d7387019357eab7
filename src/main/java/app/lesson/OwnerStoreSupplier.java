package app.lesson;

/**
 * One class serves several roles, chosen by the kind fixed at construction. The fragment below
 * pairs kinds 8 and 9 over one source, so the store and the extras come from the same owner.
 */
public final class OwnerStoreSupplier extends l9.j_2 implements k9.a_2 {
    public final int kind;

    public final x8.d_2 source;

    public OwnerStoreSupplier(x8.d_2 source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    // Even kinds return the owner's store, odd kinds its creation extras or the empty default.
    @Override // k9.a_2
    public final Object invoke() {
        // Kinds outside 0 to 18, negative ones included, take the default branch, so they act like
        // an odd kind.
        switch (this.kind) {
            case 0:
                // The source value is read on every call, not cached here. A value that is not of
                // the cast type throws ClassCastException.
                return ((androidx.lifecycle.a1_2) this.source.getValue()).f();
            case 1: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) this.source.getValue();
                androidx.lifecycle.k_2 extrasOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                // A null owner also fails the instanceof test, so null and non-extras owners both
                // get the shared h1.a_2.b and never null.
                return extrasOwner != null ? extrasOwner.d() : h1.a_2.b;
            }
            case 2:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue()).f();
            case 3: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue();
                androidx.lifecycle.k_2 extrasOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.d() : h1.a_2.b;
            }
            case 4:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue()).f();
            case 5: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue();
                androidx.lifecycle.k_2 extrasOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.d() : h1.a_2.b;
            }
            case 6:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue()).f();
            case 7: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue();
                androidx.lifecycle.k_2 extrasOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.d() : h1.a_2.b;
            }
            case 8:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue()).f();
            case 9: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue();
                androidx.lifecycle.k_2 extrasOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.d() : h1.a_2.b;
            }
            case 10:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue()).f();
            case 11: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue();
                androidx.lifecycle.k_2 extrasOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.d() : h1.a_2.b;
            }
            case 12:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue()).f();
            case 13: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue();
                androidx.lifecycle.k_2 extrasOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.d() : h1.a_2.b;
            }
            case 14:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue()).f();
            case 15: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue();
                androidx.lifecycle.k_2 extrasOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.d() : h1.a_2.b;
            }
            case 16:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue()).f();
            case 17: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue();
                androidx.lifecycle.k_2 extrasOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.d() : h1.a_2.b;
            }
            case 18:
                return ((androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue()).f();
            default: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) ((x8.d_2) this.source).getValue();
                androidx.lifecycle.k_2 extrasOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.d() : h1.a_2.b;
            }
        }
    }
}
