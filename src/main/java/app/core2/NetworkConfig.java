package app.core2;

import android.app.Application;

import app.dispatch.CallbackDispatcher;
import app.collections.ArrayUtils;
import app.config.HttpClientBuilder;
import app.contextual.ContextInterceptor;
import app.dns.DnsResolver;
import app.headers.HeaderInterceptor;
import app.http.ClientBuilder;
import app.http.HttpClient;
import app.http.TlsVersion;
import app.httputil.Closeables;
import app.logging.LogLevel;
import app.logging.LoggingInterceptor;
import app.platform.SecurityHelper;
import app.pool.ConnectionPool;
import app.tasks.TaskRunner;

import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkConfig {

    public static final HttpClientBuilder globalInstance;

    static {
        // The dispatcher configures the builder before it is published as globalInstance.
        CallbackDispatcher dispatcher = new CallbackDispatcher(28);
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        dispatcher.invoke(clientBuilder);
        globalInstance = clientBuilder;
    }

    public static final HttpClient createHttpClient(Application application, final boolean withContextInterceptor) {
        ClientBuilder builder = new ClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Connect timeout is 10 seconds, and read and write timeouts are 20 seconds each.
        builder.connectTimeout = Closeables.checkDuration(10L, unit);
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.readTimeout = Closeables.checkDuration(20L, unit);
        builder.writeTimeout = Closeables.checkDuration(20L, unit);

        builder.connectionPool = new ConnectionPool(0, 0, 0, 0, 8160, null, TaskRunner.INSTANCE, false, false);
        builder.retryOnConnectionFailure = true;
        builder.dns = new DnsResolver(21);
        Proxy proxy = Proxy.NO_PROXY;
        Intrinsics.areEqual(proxy, builder.proxy);
        builder.proxy = proxy;

        HeaderInterceptor headerInterceptor = new HeaderInterceptor(1);
        builder.interceptors.add(headerInterceptor);
        // Interceptors keep insertion order: the header interceptor comes first, then the context
        // interceptor when requested.
        if (withContextInterceptor) {
            builder.interceptors.add(new ContextInterceptor(application));
        }

        LoggingInterceptor interceptor = new LoggingInterceptor();
        // The logging interceptor is installed as a network interceptor with level NONE.
        interceptor.level = LogLevel.NONE;
        builder.networkInterceptors.add(interceptor);
        // Any exception in the TLS setup below is swallowed, and the client is built with whatever
        // fields were set before it.
        try {
            List w = ArrayUtils.listOf(new TlsVersion[]{TlsVersion.MODERN, TlsVersion.COMPATIBLE});
            w.equals(builder.connectionSpecs);
            builder.connectionSpecs = Closeables.toImmutableList(w);
            SSLContext sslSocketFactory;
            // If the fallback lookup also throws, the outer catch skips the rest of the TLS setup.
            try {
                sslSocketFactory = SSLContext.getInstance("TLS");
                Intrinsics.checkNotNull(sslSocketFactory);
            } catch (Exception e) {
                sslSocketFactory = SSLContext.getInstance("LLS");
                Intrinsics.checkNotNull(sslSocketFactory);
            }
            // Trust the platform's default certificate authorities.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager manager = null;
            // Takes the first X509TrustManager, because the socket factory, chain cleaner and
            // trust manager all need that type.
            for (TrustManager candidate : trustManagerFactory.getTrustManagers()) {
                if (candidate instanceof X509TrustManager) {
                    manager = (X509TrustManager) candidate;
                    break;
                }
            }
            // This exception is caught below, leaving the socket factory and trust manager unset.
            if (manager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
            // With null key managers, no client certificate is presented.
            sslSocketFactory.init(null, new TrustManager[]{manager}, new SecureRandom());
            SSLSocketFactory sSLSocketFactory = sslSocketFactory.getSocketFactory();
            Intrinsics.checkNotNullExpressionValue(sSLSocketFactory, "getSocketFactory(...)");

            if (sSLSocketFactory.equals(builder.sslSocketFactory)) {
                manager.equals(builder.trustManager);
            }
            // The socket factory, chain cleaner and trust manager all come from the same manager,
            // so they stay paired.
            builder.sslSocketFactory = sSLSocketFactory;
            SecurityHelper securityHelper = SecurityHelper.INSTANCE;
            builder.certificateChainCleaner = SecurityHelper.INSTANCE.chainCleaner(manager);
            builder.trustManager = manager;
        } catch (Exception unused) {
        }
        return new HttpClient(builder);
    }
}
