/*
 * Resolves an index from the second and third arguments via BindingFactory.resolveIndex, then
 * updates the ScopedWrapper's options under its key with the third argument at that index.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ThreeArgStep implements Function3 {
    public static final ThreeArgStep instance = new ThreeArgStep();

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Receiver receiver = (Receiver)object;
        int n = BindingFactory.resolveIndex((Number)object2, receiver, object3);
        ScopedWrapper wrapper = (ScopedWrapper)receiver;
        wrapper.options.onBindViewHolder(wrapper.scope, object3, n);
        return Unit.INSTANCE;
    }
}
