/*
 * Picks, once at class initialization, a way to create objects without running their constructors
 * and exposes it as the shared INSTANCE. It tries sun.misc.Unsafe.allocateInstance first, then the
 * ObjectStreamClass constructor-id route, then ObjectInputStream.newInstance. If all those
 * reflective lookups fail, it falls back to UnsupportedInstantiator.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ObjectInstantiator {

    public static final ObjectInstantiator INSTANCE;

    public abstract Object allocateInstance(Class clazz)
            throws IllegalAccessException, InvocationTargetException;

    static {
        ObjectInstantiator instantiator;
        try {
            Class<?> cls = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            // theUnsafe is a static field, so get receives a null target.
            Object obj = declaredField.get(null);
            Method method = cls.getMethod("allocateInstance", Class.class);
            instantiator = new UnsafeInstantiator(method, obj);
        } catch (Exception e) {
            try {
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId",
                        Class.class);
                declaredMethod.setAccessible(true);
                // The constructor id is taken for Object.class and passed to the instantiator with
                // the newInstance method.
                int constructorId = (Integer) declaredMethod.invoke(null, Object.class);
                Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance",
                        Class.class, Integer.TYPE);
                declaredMethod2.setAccessible(true);
                instantiator = new ConstructorIdInstantiator(declaredMethod2, constructorId);
            } catch (Exception e1) {
                try {
                    Method declaredMethod3 = ObjectInputStream.class
                            .getDeclaredMethod("newInstance", Class.class, Class.class);
                    declaredMethod3.setAccessible(true);
                    instantiator = new StreamInstantiator(declaredMethod3);
                } catch (Exception e2) {
                    // Each Exception only moves on to the next strategy instead of escaping from
                    // class initialization.
                    instantiator = new UnsupportedInstantiator();
                }
            }
        }
        INSTANCE = instantiator;
    }
}
