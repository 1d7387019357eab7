/*
 * The first application interceptor of NetworkConfig.createHttpClient (missing from the first
 * commit; written from that caller, which only passes a kind of 1 and adds it before the context
 * interceptor). The common parameters and the token are added by the context interceptor
 * (AuthInterceptor); this one passes the request on unchanged.
 */
package app.headers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final int kind;

    public HeaderInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
