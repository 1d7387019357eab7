/*
 * Loader for an Android Context: each constructor wraps the context and config in a LoaderImpl and
 * hands it to BaseLoader, using the shared DEFAULT_FACTORY unless a factory is passed.
 */
package unnamed;

import android.content.Context;

public class ContextLoader extends BaseLoader {

    /**
     * One Factory instance shared by every loader made with the two-argument constructor.
     */
    public static final Factory DEFAULT_FACTORY = new Factory();

    /**
     * Create a ContextLoader
     * @param context A Context
     * @param config A LoaderConfig
     */
    public ContextLoader(Context context, LoaderConfig config) {
        super(new LoaderImpl(context, config, DEFAULT_FACTORY));
    }

    /**
     * Create a ContextLoader
     * @param context A Context
     * @param config A LoaderConfig
     * @param factory A Factory
     */
    public ContextLoader(Context context, LoaderConfig config, Factory factory) {
        super(new LoaderImpl(context, config, factory));
    }


    public static class Factory {
    }
}
