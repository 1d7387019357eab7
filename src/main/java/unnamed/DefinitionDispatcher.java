/*
 * A single two-argument function object that runs one of many unrelated bodies, chosen by kind,
 * which is fixed at construction. The bodies resolve Android modules from a scope, build an HTTP
 * client builder, create an API service proxy, reduce strings and keyed elements, compare graph
 * nodes, or pass values through. Every body runs inside one try, and any Throwable is rethrown
 * unchecked through sneakyThrow, so callers see the original exception type.
 */
package unnamed;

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

public final class DefinitionDispatcher implements dj1 {
    public final int kind;

    public DefinitionDispatcher(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        try {
            switch (kind) {
                case 0 -> {
                    vg3 scope = (vg3) p1;
                    Application application;
                    try {
                        if (false) {
                            throw (fp2) null;
                        }
                        application = (Application) scope.b(w83.a(Application.class), null, null);
                    } catch (fp2 missing) {
                        // An fp2 raised while resolving Application becomes a dk2 that says the
                        // context must be configured; cases 0 and 1 differ only in the flag passed
                        // to AndroidModules.create.
                        throw new dk2("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
                    }
                    return AndroidModules.create(application, true);
                }
                case 1 -> {
                    vg3 scope = (vg3) p1;
                    Application application;
                    try {
                        if (false) {
                            throw (fp2) null;
                        }
                        application = (Application) scope.b(w83.a(Application.class), null, null);
                    } catch (fp2 missing) {
                        throw new dk2("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
                    }
                    return AndroidModules.create(application, false);
                }
                case 2 -> {
                    vg3 scope = (vg3) p1;
                    es2 client = (es2) scope.b(w83.a(es2.class), null, null);
                    id3 builder = new id3();
                    // A null client from the scope is rejected by requireNonNull before the
                    // builder uses it.
                    Objects.requireNonNull(client, "client == null");
                    builder.a = client;
                    ArrayList converterFactories = builder.c;
                    // Converter order is kept: xp(2) first, then the Gson-backed dm1. When
                    // GsonHolder.gson is null, qk4.p receives the message and the builder is not
                    // returned.
                    converterFactories.add(new xp(2));
                    Gson gson = GsonHolder.gson;
                    Object result = null;
                    if (gson != null) {
                        converterFactories.add(new dm1(gson));
                        result = builder;
                    } else {
                        qk4.p("gson == null");
                    }
                    return result;
                }
                case 3 -> {
                    vg3 scope = (vg3) p1;
                    pv2 args = (pv2) p2;
                    j00 type = w83.a(String.class);
                    List values = args.a;
                    // The base URL must be injected parameter #0; an empty parameter list throws
                    // ip2 naming the parameters and the String type.
                    if (values.size() <= 0) {
                        String message = "Can't get injected parameter #0 from " + args + " for type '" + a12.a(type) + "'";
                        throw new ip2(message);
                    }
                    String baseUrl = (String) values.get(0);
                    id3 builder = (id3) scope.b(w83.a(id3.class), null, null);
                    Objects.requireNonNull(baseUrl, "baseUrl == null");
                    bq1.a urlBuilder = new bq1.a();
                    urlBuilder.c(null, baseUrl);
                    bq1 url = urlBuilder.b();
                    List pathSegments = url.f;
                    Object service = null;
                    // The last path segment is empty only when the URL's path ends with a slash. A
                    // path "/api/" gives segments "api" and "" and is accepted. A path "/api"
                    // gives only "api" and goes to qk4.q.
                    if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                        builder.b = url;
                        ArrayList converterFactories = builder.c;
                        es2 configuredClient = builder.a;
                        // When the builder has no client, a new default es2 is used as the call
                        // factory.
                        es2 callFactory = configuredClient == null ? new es2() : configuredClient;
                        t6 callbackExecutor = ny2.a;
                        jr1 platform = ny2.c;
                        ArrayList adapterFactories = builder.d;
                        // Call adapters are the builder's own, followed by the platform defaults
                        // for the callback executor.
                        ArrayList callAdapterFactories = new ArrayList<>(adapterFactories);
                        List defaultCallAdapterFactories = platform.v(callbackExecutor);
                        callAdapterFactories.addAll(defaultCallAdapterFactories);
                        List defaultConverterFactories = platform.w();
                        int size = defaultConverterFactories.size();
                        // Capacity covers the built-in xp(0), the builder's converters and the
                        // platform defaults. For example, 2 + 1 + 1 gives 4, in that order.
                        int capacity = converterFactories.size() + 1 + size;
                        ArrayList allConverterFactories = new ArrayList<>(capacity);
                        allConverterFactories.add(new xp(0));
                        allConverterFactories.addAll(converterFactories);
                        allConverterFactories.addAll(defaultConverterFactories);
                        bq1 retrofitBaseUrl = builder.b;
                        List converters = Collections.unmodifiableList(allConverterFactories);
                        List adapters = Collections.unmodifiableList(callAdapterFactories);
                        defaultCallAdapterFactories.size();
                        no4 retrofit = new no4(callFactory, retrofitBaseUrl, converters, adapters, callbackExecutor);
                        // The service type must be an interface. A breadth-first walk over it and
                        // all of its super-interfaces rejects any that declares type parameters,
                        // and the message names the offending interface. Only then is a proxy
                        // created with hd3 wrapping the built no4.
                        if (ApiService.class.isInterface()) {
                            ArrayDeque deque = new ArrayDeque<>(1);
                            deque.add(ApiService.class);
                            while (!deque.isEmpty()) {
                                Class candidate = (Class) deque.removeFirst();
                                if (candidate.getTypeParameters().length != 0) {
                                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                                    message.append(candidate.getName());
                                    if (candidate != ApiService.class) {
                                        message.append(" which is an interface of ");
                                        message.append(ApiService.class.getName());
                                    }
                                    String text = message.toString();
                                    throw new IllegalArgumentException(text);
                                }
                                Collections.addAll(deque, candidate.getInterfaces());
                            }
                            service = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                                    new hd3(retrofit));
                        } else {
                            gr.f("API declarations must be interfaces.");
                        }
                    } else {
                        qk4.q(url, "baseUrl must end in /: ");
                    }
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
                case 9 -> {
                    String acc = (String) p1;
                    x60 element = (x60) p2;
                    // Joins elements with ", ". Example: "" and X give "X", then "X" and Y give
                    // "X, Y".
                    return acc.isEmpty() ? element.toString() : acc + ", " + element;
                }
                case 10 -> {
                    z60 context = (z60) p1;
                    x60 element = (x60) p2;
                    z60 result = element;
                    z60 removed = context.r(element.getKey());
                    pq0 empty = pq0.a;
                    if (removed != empty) {
                        wp key = wp.f;
                        g60 interceptor = (g60) removed.A(key);
                        if (interceptor == null) {
                            result = new f20(removed, element);
                        } else {
                            z60 left = removed.r(key);
                            if (left == empty) {
                                result = new f20(result, interceptor);
                            } else {
                                f20 combined = new f20(left, element);
                                result = new f20(combined, interceptor);
                            }
                        }
                    }
                    return result;
                }
                case 11 -> {
                    Boolean flag = (Boolean) p1;
                    // Unboxing throws for a null flag; a non-null flag is returned unchanged.
                    flag.booleanValue();
                    return p1;
                }
                case 12 -> {
                    return ((z60) p1).z((x60) p2);
                }
                case 13 -> {
                    return ((z60) p1).z((x60) p2);
                }
                case 14 -> {
                    // True only when both are GraphNodes whose cards have equal words; any other
                    // type gives false.
                    return p1 instanceof CoursePageFragment.GraphNode && p2 instanceof CoursePageFragment.GraphNode
                            && Intrinsics.areEqual(((CoursePageFragment.GraphNode) p1).card.getWord(), ((CoursePageFragment.GraphNode) p2).card.getWord());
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
