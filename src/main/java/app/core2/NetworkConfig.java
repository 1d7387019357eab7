/*
 * Builds a shared Koin module when the class loads, and provides a factory for OkHttp clients. The
 * static block creates an empty Module, passes it to CallbackDispatcher.invoke, and then publishes
 * it as globalInstance. createHttpClient configures timeouts, a pool that keeps no idle
 * connections, retries, a custom DNS resolver, a direct route with no proxy, and interceptors. It
 * then installs TLS connection specs and a socket factory that uses the platform's default trust
 * store.
 */
package app.core2;

import android.app.Application;

import app.dispatch.CallbackDispatcher;
import unnamed.AuthInterceptor;
import app.dns.DnsResolver;
import app.headers.HeaderInterceptor;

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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.module.Module;

public abstract class NetworkConfig {

    public static final Module globalInstance;

    static {
        CallbackDispatcher dispatcher = new CallbackDispatcher(28);
        Module clientBuilder = new Module();
        dispatcher.invoke(clientBuilder);
        globalInstance = clientBuilder;
    }

    public static final OkHttpClient createHttpClient(Application application, final boolean withContextInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Connects time out after 10 seconds; reads and writes time out after 20.
        builder.connectTimeout(10L, unit);
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.readTimeout(20L, unit);
        builder.writeTimeout(20L, unit);

        // With zero idle connections allowed, a connection is closed once it goes idle rather than
        // kept for reuse; the 5-minute keep-alive therefore has nothing to hold.
        builder.connectionPool(new ConnectionPool(0, 5L, TimeUnit.MINUTES));
        builder.retryOnConnectionFailure(true);
        builder.dns(new DnsResolver(21));
        Proxy proxy = Proxy.NO_PROXY;
        builder.proxy(proxy);

        // Application interceptors run in the order they are added, so HeaderInterceptor handles
        // each request before AuthInterceptor, which is added only when withContextInterceptor is
        // true.
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(1);
        builder.addInterceptor(headerInterceptor);
        if (withContextInterceptor) {
            builder.addInterceptor(new AuthInterceptor(application));
        }

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE means this interceptor logs nothing.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addNetworkInterceptor(interceptor);
        // If anything in this block throws, the exception is dropped and the builder keeps
        // whatever was set before the failure, so a client is still returned.
        try {
            // MODERN_TLS is listed first, with COMPATIBLE_TLS as the alternative spec.
            List w = CollectionsKt.listOf(new ConnectionSpec[]{ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS});
            builder.connectionSpecs(w);
            SSLContext sslSocketFactory;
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
            // Takes the first X509TrustManager from the default factory, because OkHttp's
            // sslSocketFactory needs that manager alongside the socket factory.
            for (TrustManager candidate : trustManagerFactory.getTrustManagers()) {
                if (candidate instanceof X509TrustManager) {
                    manager = (X509TrustManager) candidate;
                    break;
                }
            }
            if (manager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
            // The context trusts only the selected manager's authorities and draws randomness from
            // a new SecureRandom.
            sslSocketFactory.init(null, new TrustManager[]{manager}, new SecureRandom());
            SSLSocketFactory sSLSocketFactory = sslSocketFactory.getSocketFactory();
            Intrinsics.checkNotNullExpressionValue(sSLSocketFactory, "getSocketFactory(...)");

            builder.sslSocketFactory(sSLSocketFactory, manager);
        } catch (Exception unused) {
        }
        return new OkHttpClient(builder);
    }
}
