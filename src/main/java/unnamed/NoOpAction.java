/*
 * Accepts a ResultScope, throwing NullPointerException via getClass if it is null, and otherwise
 * only returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpAction implements Function1 {
    public static final NoOpAction instance = new NoOpAction();
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke(Object object) {
        ((ResultScope)object).getClass();
        return Unit.INSTANCE;
    }
}
