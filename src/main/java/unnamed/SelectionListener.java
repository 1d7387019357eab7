/*
 * A stateless Function3, shared through the singleton instance, that resolves an index for the
 * value and passes the wrapper's target, the value and that index to the wrapper's options.update.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

// Forwards the value and its resolved index to the receiver's options.
public final class SelectionListener implements Function3 {
    public static final SelectionListener instance = new SelectionListener();

    @Override
    public final Object invoke(Object receiver, Object number, Object value) {
        Receiver recv = (Receiver)receiver;
        int index = BindingFactory.resolveIndex((Number)number, recv, value);
        // The receiver must be a ScopedWrapper as well as a Receiver; any other Receiver throws
        // ClassCastException here, after the index has already been resolved.
        ScopedWrapper wrapper = (ScopedWrapper)recv;
        wrapper.options.onBindViewHolder(wrapper.scope, value, index);
        return Unit.INSTANCE;
    }
}
