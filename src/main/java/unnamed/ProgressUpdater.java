/*
 * Stateless three-argument function that turns the index argument into an int through
 * BindingFactory.toIndex. It then stores the value at that index in the options of the receiver,
 * which must be a ScopedWrapper, for that receiver's target, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ProgressUpdater implements Function3 {

    public static final ProgressUpdater instance = new ProgressUpdater();

    @Override
    public final Object invoke(Object receiverArg, Object indexArg, Object value) {
        Receiver receiver = (Receiver) receiverArg;
        int index = BindingFactory.toIndex((Number) indexArg, receiver, value);
        ScopedWrapper wrapper = (ScopedWrapper) receiver;
        wrapper.options.onBindViewHolder(wrapper.scope, value, index);
        return Unit.INSTANCE;
    }
}
