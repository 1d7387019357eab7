/*
 * Collects the callbacks for one item, identified by a registry and a key. The validator stays at
 * the default until setCallbacks replaces it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ItemBuilder implements ResultScope {
    public Function3 onBind;
    public Function3 onUnbind;
    public Function1 onCancel;
    public final ItemRegistry registry;
    public final String key;
    public Function1 validator;
    public final IndexedCallback action;

    /**
     * The getClass() calls reject a null registry or key with a NullPointerException before any
     * field is stored.
     */
    public ItemBuilder(ItemRegistry registry, String key) {
        registry.getClass();
        key.getClass();
        this.registry = registry;
        this.key = key;
        this.validator = DefaultValidator.INSTANCE;
        this.action = new IndexedCallback(9, this);
        // An ItemObserver is built around this builder, but the builder keeps no reference to it.
        new ItemObserver(this);
    }

    public final ItemBuilder setCallbacks(Function1 canRegister, Function3 callback) {
        canRegister.getClass();
        callback.getClass();
        this.validator = canRegister;
        // A callback whose arity is not 3 is rejected before it is stored. The accepted callback
        // goes into onUnbind, and the builder is returned for chaining.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(callback, 3);
        this.onUnbind = callback;
        return this;
    }

    public final void setCancelAction(Function1 onCancelled) {
        onCancelled.getClass();
        this.onCancel = onCancelled;
    }

    /** Same as setCancelAction: what a row's recycling runs. */
    public final void setOnBind(Function1 onCancelled) {
        setCancelAction(onCancelled);
    }
}
