/*
 * Collects optional collaborators for a ModelBase and assembles it once in build. An Engine,
 * network config, listener and data cache are created only where the caller supplied none. A
 * supplied engine is checked to come without a network config or listener.
 */
package unnamed;

import android.content.Context;

public final class ArchaismBuilder {

    public final Context context;

    public EngineOptions options;
    public Engine engine;
    public jr1 listener;
    public NetworkConfig networkConfig;
    public InterceptorChain2 dataCache;
    public boolean built;

    @Deprecated
    public ArchaismBuilder() {
        this.context = null;
        this.options = EngineOptions.DEFAULT;
    }

    public ArchaismBuilder(Context context) {
        this.context = context;
        this.options = EngineOptions.DEFAULT;
    }

    /**
     * Builds a new [ModelBase] from the current values of this builder; may only be called once.
     */
    public final ModelBase build() {
        bc0.v(!this.built);
        // Set right after the check, so any later build call sees built already true.
        this.built = true;

        if (this.dataCache == null) {
            this.dataCache = new InterceptorChain2();
        }

        Engine currentEngine = this.engine;
        NetworkConfig currentNetworkConfig = this.networkConfig;
        // Without an engine, the defaults are filled in first, so the EngineBuilder receives a
        // non-null network config and listener.
        if (currentEngine == null) {

            Context context = this.context;
            if (currentNetworkConfig == null) {
                this.networkConfig = new NetworkConfig(context);
            }

            if (this.listener == null) {
                this.listener = cd0.b0;
            }

            EngineBuilder builder = new EngineBuilder(context);
            // Options reach the EngineBuilder only when there is no context.
            EngineOptions options = context != null ? null : this.options;

            Context applicationContext = builder.context;
            if (applicationContext == null) {
                builder.options = options;
            }
            builder.networkConfig = this.networkConfig;
            builder.listener = this.listener;

            if (builder.networkConfig == null) {
                builder.networkConfig = new NetworkConfig(applicationContext);
            }

            this.engine = new Engine(builder);
        } else {
            // With an engine supplied, networkConfig and listener must both be unset, since only
            // the engine-creation path uses them.
            bc0.v(currentNetworkConfig == null);
            bc0.v(this.listener == null);
        }

        return new ModelBase(this);

    }
}
