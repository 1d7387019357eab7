/*
 * A single two-argument function object that runs one of many unrelated bodies, chosen by kind,
 * which is fixed at construction. The bodies resolve Android modules from a scope, build an HTTP
 * client builder, create an API service proxy, reduce strings and keyed elements, compare graph
 * nodes, or pass values through. Every body runs inside one try, and any Throwable is rethrown
 * unchecked through sneakyThrow, so callers see the original exception type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.app.Application;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.cyraren.archaism.utils.json.JsonUtil;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class DefinitionDispatcher implements Function2<Object, Object, Object> {
    public final int kind;

    public DefinitionDispatcher(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        try {
            switch (kind) {
                case 2 -> {
                    Scope scope = (Scope) p1;
                    OkHttpClient client = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // A null client from the scope is rejected by requireNonNull before the
                    // builder uses it.
                    builder.client(client);
                    // Converter order is kept: xp(2) first, then the Gson-backed dm1. When
                    // GsonHolder.gson is null, qk4.p receives the message and the builder is not
                    // returned.
                    builder.addConverterFactory(ScalarsConverterFactory.create());
                    Gson gson = JsonUtil.gson;
                    builder.addConverterFactory(GsonConverterFactory.create(gson));
                    return builder;
                }
                case 3 -> {
                    Scope scope = (Scope) p1;
                    ParametersHolder args = (ParametersHolder) p2;
                    // The base URL must be injected parameter #0; an empty parameter list throws
                    // ip2 naming the parameters and the String type.
                    String baseUrl = (String) args.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                    Retrofit.Builder builder = (Retrofit.Builder) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), null, null);
                    // The last path segment is empty only when the URL's path ends with a slash. A
                    // path "/api/" gives segments "api" and "" and is accepted. A path "/api"
                    // gives only "api" and goes to qk4.q.
                    builder.baseUrl(baseUrl);
                    // When the builder has no client, a new default es2 is used as the call
                    // factory.
                    // Call adapters are the builder's own, followed by the platform defaults
                    // for the callback executor.
                    // Capacity covers the built-in xp(0), the builder's converters and the
                    // platform defaults. For example, 2 + 1 + 1 gives 4, in that order.
                    Retrofit retrofit = builder.build();
                    // The service type must be an interface. A breadth-first walk over it and
                    // all of its super-interfaces rejects any that declares type parameters,
                    // and the message names the offending interface. Only then is a proxy
                    // created with hd3 wrapping the built no4.
                    ApiService service = retrofit.create(ApiService.class);
                    return service;
                }
                case 4 -> {
                    // Cases 4, 6, 7 and 8 do nothing and return Unit.INSTANCE.
                    return Unit.INSTANCE;
                }
                case 5 -> {
                    Integer step = (Integer) p1;
                    Long time = (Long) p2;
                    // Forwards step and time to the shared listener only when one is set; with no
                    // listener this is a no-op that still returns Unit.INSTANCE.
                    DefinitionDispatcher listener = Callbacks.listener;
                    if (listener != null) {
                        listener.invoke(step, time);
                    }
                    return Unit.INSTANCE;
                }
                case 6 -> {
                    return Unit.INSTANCE;
                }
                case 7 -> {
                    return Unit.INSTANCE;
                }
                case 8 -> {
                    return Unit.INSTANCE;
                }
                case 11 -> {
                    Boolean flag = (Boolean) p1;
                    // Unboxing throws for a null flag; a non-null flag is returned unchanged.
                    flag.booleanValue();
                    return p1;
                }
                case 15 -> {
                    // Full equality, again false unless both are GraphNodes.
                    return p1 instanceof CoursePageFragment.GraphNode && p2 instanceof CoursePageFragment.GraphNode && p1.equals(p2);
                }
                case 16 -> {
                    // Increments the count; a null argument throws while unboxing.
                    return (Integer) p1 + 1;
                }
                case 17 -> {
                    return p1;
                }
                case 18 -> {
                    if (p1 != null) {
                        // Only null passes; any non-null value goes to
                        // CompatHandler.throwClassCast.
                        CompatHandler.throwClassCast();
                    }
                    return null;
                }
                default -> {
                    return p1;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the caught Throwable itself, so a checked exception from a body is not
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Lets checked exceptions from the Kotlin side pass through without a throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
