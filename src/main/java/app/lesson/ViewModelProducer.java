package app.lesson;

/**
 * Supplies the view-model factory for an exam fragment. Every kind runs the same body, so kind
 * does not change the result.
 */
public final class ViewModelProducer extends l9.j_2 implements k9.a_2 {
    public final int kind;

    public final ExamFragment owner;

    public final x8.d_2 store;

    public ViewModelProducer(ExamFragment owner, x8.d_2 store, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.store = store;
    }

    // Prefers the store owner's own factory and falls back to the fragment's default one.
    @Override // k9.a_2
    public final Object invoke() {
        // Any kind value, negative or above 3 included, reaches a branch with identical logic.
        switch (this.kind) {
            case 0: {
                // The store is read on each call. A value not of the cast type throws
                // ClassCastException.
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) this.store.getValue();
                androidx.lifecycle.k_2 factoryOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                androidx.lifecycle.y0_2 factory = factoryOwner != null ? factoryOwner.c() : null;
                // A null owner, an owner without the factory interface and a null factory all fall
                // back to the fragment's own factory.
                return factory != null ? factory : this.owner.c();
            }
            case 1: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) this.store.getValue();
                androidx.lifecycle.k_2 factoryOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                androidx.lifecycle.y0_2 factory = factoryOwner != null ? factoryOwner.c() : null;
                return factory != null ? factory : this.owner.c();
            }
            case 2: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) this.store.getValue();
                androidx.lifecycle.k_2 factoryOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                androidx.lifecycle.y0_2 factory = factoryOwner != null ? factoryOwner.c() : null;
                return factory != null ? factory : this.owner.c();
            }
            case 3: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) this.store.getValue();
                androidx.lifecycle.k_2 factoryOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                androidx.lifecycle.y0_2 factory = factoryOwner != null ? factoryOwner.c() : null;
                return factory != null ? factory : this.owner.c();
            }
            default: {
                androidx.lifecycle.a1_2 storeOwner = (androidx.lifecycle.a1_2) this.store.getValue();
                androidx.lifecycle.k_2 factoryOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
                androidx.lifecycle.y0_2 factory = factoryOwner != null ? factoryOwner.c() : null;
                return factory != null ? factory : this.owner.c();
            }
        }
    }
}
