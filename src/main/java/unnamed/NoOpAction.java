/*
 * Accepts a ResultScope, throwing NullPointerException via getClass if it is null, and otherwise
 * only returns x44.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoOpAction implements Function1 {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public final Object invoke(Object object) {
        ((ResultScope)object).getClass();
        return x44.a;
    }
}
