/*
 * A vk1 subclass whose behaviour is chosen by mode. Mode 1 describes a parameter by its reflected
 * name when names are available, and mode 0 refuses to call default methods below API 26. In all
 * other cases it defers to vk1 or calls kq4.K.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ReflectionHandler extends vk1 {

    public final int mode;

    public ReflectionHandler(int mode) {
        super(7);
        this.mode = mode;
    }

    @Override
    public String k(Method method, int argumentIndex) {
        switch (mode) {
            case 1:
                Parameter parameter = method.getParameters()[argumentIndex];
                // isNamePresent is false when the class file stores no parameter names, and in
                // that case the base description is used instead.
                return parameter.isNamePresent() ?
                        "parameter '" + parameter.getName() + "'" :
                        super.k(method, argumentIndex);
            default:
                return super.k(method, argumentIndex);
        }
    }

    @Override
    public final Object l(Method method, Object instance, Object[] args)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        switch (mode) {
            case 0:
                // Only mode 0 rejects API levels 24 and 25; every other mode calls kq4.K on any
                // level.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    throw new UnsupportedOperationException(
                            "Calling default methods on API 24 and 25 is not supported");
                }
                return kq4.K(method, instance, args);
            default:
                return kq4.K(method, instance, args);
        }
    }

    @Override
    public final boolean m(Method method) {
        switch (mode) {
            case 0:
                // Both branches return Method.isDefault, so mode does not change this answer.
                return method.isDefault();
            default:
                return method.isDefault();
        }
    }

}
