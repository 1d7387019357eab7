/*
 * A three-argument function that turns the index into a slot through BindingFactory.toIndex,
 * stores the array in the wrapper's options for its target, and returns Unit. The receiver must be
 * a ScopedWrapper, or the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PropertySetFunction implements Function3 {
    public static final PropertySetFunction INSTANCE = new PropertySetFunction();

    @Override
    public final Object invoke(Object receiver, Object index, Object array) {
        Receiver object = (Receiver) receiver;
        int slotIndex = BindingFactory.toIndex((Number) index, object, array);
        ScopedWrapper scoped = (ScopedWrapper) object;
        scoped.options.onBindViewHolder(scoped.scope, array, slotIndex);
        return Unit.INSTANCE;
    }
}
