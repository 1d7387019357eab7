/*
 * Function reference whose invoke builds a new LoadMoreFooterBinder with fixed arguments. The
 * shared instance carries the reference's arity, owner, name and signature.
 */
package unnamed;

public final class LoadingItemCreator extends FunctionRef implements NoArgFunction {
    public static final LoadingItemCreator instance = new LoadingItemCreator(0, LoadMoreFooterBinder.class, "<init>", "<init>(ZLcom/cyraren/archaism/utils/adapter/item/LoadingItem$Loadable;)V", 0);

    public LoadingItemCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new LoadMoreFooterBinder(false, null, 3, null);
    }
}
