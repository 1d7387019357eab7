/*
 * Exposes one shared ApiService, created on the first getClient call through a lazy value in
 * synchronized mode, so concurrent callers get the same instance. The value is Koin's inject: the
 * ApiService factory of the Koin module (ActionHandler case 1, NetworkFactories 3), resolved with
 * the parameters of LazyScreenFactory(5), i.e. the base URL.
 */
package unnamed;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class SharedHttpClient implements KoinComponent {
    public static final Lazy lazyClient;

    static {
        SharedHttpClient sharedHttpClient = new SharedHttpClient();
        LazyScreenFactory lazyScreenFactory = new LazyScreenFactory(5);
        // KoinComponent.inject: a synchronized lazy get of ApiService, no qualifier, these parameters.
        lazyClient = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> sharedHttpClient.getKoin().get(Reflection.getOrCreateKotlinClass(ApiService.class), null, lazyScreenFactory));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.getClass();
        // Connect timeout of 15000 ms.
        builder.connectTimeout(15000L, unit);
        Proxy impl = Proxy.NO_PROXY;
        builder.proxy(impl);
        ProxySelectorAdapter proxySelectorAdapter = new ProxySelectorAdapter();
        builder.proxySelector(proxySelectorAdapter);
        builder.build();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static ApiService getClient() {
        return (ApiService) lazyClient.getValue();
    }
}
