/*
 * Missing from the first commit; written from its caller (DispatchLambda 26): the last step of
 * setting up the footer row's ItemBuilder before it is registered. Its view holder, bind and
 * recycle callbacks are already set by the caller, so nothing is left to change (as
 * ErrorNotebookBinderConfig).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PoemFooterConfig implements Function1 {
    public static final PoemFooterConfig INSTANCE = new PoemFooterConfig();

    @Override
    public final Object invoke(Object builder) {
        ((ItemBuilder) builder).getClass();
        return Unit.INSTANCE;
    }
}
