/*
 * Missing from the first commit; written from its caller (DispatchLambda 26): the provider of the
 * adapter that draws the pad poem list's load-more footer (passed to PoemFooterFactory). It is the
 * shared load-more footer adapter, LoadMoreFooterFactory.loadingFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PoeticLineFooterBinder implements Function0 {
    public static final PoeticLineFooterBinder INSTANCE = new PoeticLineFooterBinder();

    @Override
    public final Object invoke() {
        return LoadMoreFooterFactory.loadingFactory.invoke();
    }
}
