/*
 * Missing from the first commit; written from its caller (ErrorNotebookFragmentHandler 10): the
 * last step of setting up the footer row's ItemBuilder before it is registered ("applies its own
 * settings"). The footer's view holder, bind and recycle callbacks are already set by the caller
 * and the list framework offers no further hook, so there is nothing left for it to change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorNotebookBinderConfig implements Function1 {
    public static final ErrorNotebookBinderConfig INSTANCE = new ErrorNotebookBinderConfig();

    @Override
    public final Object invoke(Object builder) {
        ((ItemBuilder) builder).getClass();
        return Unit.INSTANCE;
    }
}
