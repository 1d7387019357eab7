/*
 * Missing from the first commit; written from its caller, the Koin module of ActionHandler case 1
 * (three singletons and one per-call factory), and from SharedHttpClient, which resolves ApiService
 * with the base URL as its one parameter (LazyScreenFactory case 5). The definition by kind:
 * 0, the OkHttpClient singleton: AuthInterceptor in its chain (common parameters, token, result
 * code check); 1, the OkHttpClient singleton named "default_okhttp": a plain client; 2, the
 * Retrofit.Builder singleton: the client of kind 0 and a Gson converter; any other kind (3),
 * ApiService, made on each resolution: that builder with the base URL of the parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkFactories implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public NetworkFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        switch (this.kind) {
            case 0:
                return new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(ModuleExtKt.androidContext(scope))).build();
            case 1:
                return new OkHttpClient.Builder().build();
            case 2:
                OkHttpClient client = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                return new Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create());
            default:
                Retrofit.Builder builder = (Retrofit.Builder) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), null, null);
                String baseUrl = (String) parameters.get(0);
                return builder.baseUrl(baseUrl).build().create(ApiService.class);
        }
    }
}
