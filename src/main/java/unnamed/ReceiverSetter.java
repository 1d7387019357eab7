/*
 * A single shared, stateless setter. Given a receiver, an id number and a store, it resolves an
 * index through BindingFactory.resolveIndex and puts the store under the wrapper's key at that
 * index.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ReceiverSetter implements Function3 {
    public static final ReceiverSetter instance = new ReceiverSetter();

    @Override
    public final Object invoke(Object $this$setStore, Object id, Object store) {
        Receiver receiver = (Receiver) $this$setStore;
        int index = BindingFactory.resolveIndex((Number) id, receiver, store);
        ScopedWrapper wrapper = (ScopedWrapper) receiver;
        wrapper.options.onBindViewHolder(wrapper.scope, store, index);
        return Unit.INSTANCE;
    }
}
