/*
 * Shared three-argument callback that gets an index from BindingFactory.resolveIndex and applies
 * the third argument at that index through the receiver's options, so the receiver must be a
 * ScopedWrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ValueChangeAction implements Function3 {
    public static final ValueChangeAction INSTANCE;

    static {
        INSTANCE = new ValueChangeAction();
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Receiver receiver = (Receiver) obj;
        int index = BindingFactory.resolveIndex((Number) obj2, receiver, obj3);
        ScopedWrapper scopedWrapper = (ScopedWrapper) receiver;
        scopedWrapper.options.onBindViewHolder(scopedWrapper.scope, obj3, index);
        return Unit.INSTANCE;
    }
}
