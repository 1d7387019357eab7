/*
 * Function1 singleton that only null-checks its ResultScope argument through getClass and always
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DiscardFunction implements Function1 {
    public static final DiscardFunction INSTANCE = new DiscardFunction();

    @Override
    public final Object invoke(Object resultScope) {
        ((ResultScope) resultScope).getClass();
        return Unit.INSTANCE;
    }
}
