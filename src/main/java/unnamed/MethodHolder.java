/*
 * Static slot for a reflected Method; it stays null until some code assigns it.
 */
package unnamed;

import java.lang.reflect.Method;

public class MethodHolder {
    public static Method cachedMethod;
}
