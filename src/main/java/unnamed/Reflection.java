/*
 * Chooses the reflection factory once, at class load. It uses the full Kotlin reflection
 * implementation when that can be loaded and cast, and otherwise a plain ReflectionFactoryHolder,
 * so FACTORY is never null.
 */
package unnamed;

public class Reflection {
    public static final ReflectionFactoryHolder FACTORY;

    static {
        ReflectionFactoryHolder reflectionFactoryHolder = null;
        try {
            reflectionFactoryHolder = (ReflectionFactoryHolder) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        if (reflectionFactoryHolder == null) {
            reflectionFactoryHolder = new ReflectionFactoryHolder();
        }
        FACTORY = reflectionFactoryHolder;
    }

    public static ClassReference2 getOrCreateKotlinClass(Class klass) {
        FACTORY.getClass();
        // Each call builds a new ClassReference2; FACTORY is only dereferenced here.
        return new ClassReference2(klass);
    }
}
