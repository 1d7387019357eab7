/*
 * Stateless singleton bind callback. It turns the position into an index with
 * BindingFactory.positionOf, then calls the ScopedWrapper receiver's options.bindArticle with its
 * holder, the item and that index.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ItemChangeHandler implements Function3<Receiver, Number, Object, Object> {
    public static final ItemChangeHandler INSTANCE = new ItemChangeHandler();

    @Override
    public final Object invoke(Receiver receiver, Number position, Object item) {
        int index = BindingFactory.positionOf(position, receiver, item);
        ScopedWrapper wrapper = (ScopedWrapper) receiver;
        wrapper.options.onBindViewHolder(wrapper.scope, item, index);
        return Unit.INSTANCE;
    }
}
