/*
 * Stateless three-argument function. It casts the receiver to a ScopedWrapper, turns the Number
 * into an index through BindingFactory.toIndex, stores the third argument at that index on the
 * wrapper's node and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PropertyValueSetter implements Function3 {
    public static final PropertyValueSetter INSTANCE = new PropertyValueSetter();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Receiver receiver = (Receiver) obj;
        int index = BindingFactory.toIndex((Number) obj2, receiver, obj3);
        ScopedWrapper wrapper = (ScopedWrapper) receiver;
        wrapper.options.onBindViewHolder(wrapper.scope, obj3, index);
        return Unit.INSTANCE;
    }
}
