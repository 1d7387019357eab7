/*
 * Backs a dynamic proxy for a request interface. Object methods run on this handler, and default
 * interface methods run through UniquePackage.sdkCompat. Every other method becomes an aq1 through
 * loadServiceMethod, which parses each Method once into the shared serviceMethodCache and reuses
 * it afterwards.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Reflection;

/**
 * 网络请求接口的动态代理
 */
public final class ServiceInvocationHandler implements InvocationHandler {
    public final ServiceMethodCache cache;
    public final Object[] defaultArgs = {};

    public ServiceInvocationHandler(ServiceMethodCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        // If the method is a method from Object then defer to normal invocation.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // Reflection passes null for a method with no arguments; the empty defaultArgs array is
        // used instead, so later steps always get an array.
        args = args != null ? args : defaultArgs;
        if (UniquePackage.sdkCompat.isDefaultMethod(method)) {
            return UniquePackage.sdkCompat.invokeDefault(method, proxy, args);
        }
        aq1 serviceMethod = loadServiceMethod(method);
        return serviceMethod.a(new ds2(serviceMethod.a_5, proxy, args, serviceMethod.b_3, serviceMethod.c), args);
    }

    // 每个方法只解析一次；解析期间，其他线程在占位的锁对象上等待结果
    aq1 loadServiceMethod(Method method) throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        ConcurrentHashMap serviceMethodCache = (ConcurrentHashMap) cache.serviceMethodCache;
        while (true) {
            Object cached = serviceMethodCache.get(method);
            if (cached instanceof aq1) {
                return (aq1) cached;
            }
            if (cached == null) {
                // The new lock is held before putIfAbsent publishes it, so a thread that finds it
                // in the map blocks on it until parsing ends. Losing the putIfAbsent race leaves
                // cached holding the winning entry.
                Object lock = new Object();
                synchronized (lock) {
                    cached = serviceMethodCache.putIfAbsent(method, lock);
                    if (cached == null) {
                        aq1 parsed;
                        try {
                            parsed = aq1.b(cache, method);
                        } catch (Throwable e) {
                            // On failure the lock entry is removed before rethrowing, so waiting
                            // threads see null and retry the parse themselves.
                            serviceMethodCache.remove(method);
                            throw e;
                        }
                        serviceMethodCache.put(method, parsed);
                        return parsed;
                    }
                }
            }
            synchronized (cached) {
                Object result = serviceMethodCache.get(method);
                // Null here means the parse failed and its entry was removed, so the loop starts
                // over.
                if (result == null) {
                    continue;
                }
                return (aq1) result;
            }
        }
    }
}
