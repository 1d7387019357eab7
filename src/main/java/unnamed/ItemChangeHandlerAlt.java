/*
 * Singleton bind callback. The position is mapped to an index by BindingFactory.positionOf, and
 * the receiver, cast to ScopedWrapper, has options.bindArticle called with its holder, the item
 * and that index.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ItemChangeHandlerAlt implements Function3<Receiver, Number, Object, Object> {
    public static final ItemChangeHandlerAlt INSTANCE = new ItemChangeHandlerAlt();

    @Override
    public final Object invoke(Receiver receiver, Number position, Object item) {
        int id = BindingFactory.positionOf(position, receiver, item);
        ScopedWrapper wrapper = (ScopedWrapper) receiver;
        wrapper.options.onBindViewHolder(wrapper.scope, item, id);
        Object returnValue = Unit.INSTANCE;
        return returnValue;
    }
}
