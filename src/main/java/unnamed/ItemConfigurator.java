/*
 * Missing from the first commit; written from its caller (PoemPageAction 10): the last step of
 * setting up the spacer row's ItemBuilder before it is registered. Its view holder, bind and
 * recycle callbacks are already set by the caller, so nothing is left to change (as
 * IgnoringFunction / ErrorNotebookBinderConfig).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemConfigurator implements Function1 {
    public static final ItemConfigurator INSTANCE = new ItemConfigurator();

    @Override
    public final Object invoke(Object builder) {
        ((ItemBuilder) builder).getClass();
        return Unit.INSTANCE;
    }
}
