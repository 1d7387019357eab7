/*
 * Exposes one shared ApiService, created on the first getClient call through a lazy value in
 * synchronized mode, so concurrent callers get the same instance.
 */
package unnamed;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

public final class SharedHttpClient implements ApiClientProvider {
    public static final LazyValue lazyClient;

    static {
        SharedHttpClient sharedHttpClient = new SharedHttpClient();
        LazyScreenFactory lazyScreenFactory = new LazyScreenFactory(5);
        lazyClient = LazyFactory.lazyOf(LazyMode.SYNCHRONIZED, new ClientProvider(sharedHttpClient, null, lazyScreenFactory));
        MaskLayer.Builder builder = new MaskLayer.Builder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.getClass();
        // Connect timeout of 15000 ms, validated by TimeoutUtils.checkDuration.
        builder.connectTimeout = TimeoutUtils.checkDuration(15000L, unit);
        Proxy impl = Proxy.NO_PROXY;
        // Changing the proxy or the proxy selector resets the builder's cache field to null.
        if (!EqualityUtils.areEqual(impl, builder.proxy)) {
            builder.cache = null;
        }
        builder.proxy = impl;
        ProxySelectorAdapter proxySelectorAdapter = new ProxySelectorAdapter();
        if (proxySelectorAdapter != builder.proxySelector) {
            builder.cache = null;
        }
        builder.proxySelector = proxySelectorAdapter;
        new MaskLayer(builder);
    }

    public static ApiService getClient() {
        return (ApiService) lazyClient.getValue();
    }
}
