/*
 * A no-argument factory held as one shared instance. Each call creates a new LoadMoreFooterBinder,
 * passing false and null, with 3 and null as the trailing arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadMoreFooterFactory extends FunctionReferenceImpl implements Function0 {
    public static final LoadMoreFooterFactory loadingFactory = new LoadMoreFooterFactory(0, LoadMoreFooterBinder.class, "<init>", "<init>(ZLcom/cyraren/archaism/utils/adapter/item/LoadingItem$Loadable;)V", 0);

    @Override
    public final Object invoke() {
        return new LoadMoreFooterBinder();
    }

    public LoadMoreFooterFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
