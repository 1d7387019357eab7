/*
 * Holds a String built on first request by TextFactory variant 6. getText returns it, and the cast
 * fails if the factory yields another type.
 */
package unnamed;

import kotlin.SynchronizedLazyImpl;

public abstract class LazyString {
    public static final SynchronizedLazyImpl lazyValue;

    static {
        TextFactory factory = new TextFactory(5);
        new SynchronizedLazyImpl(factory, null, 2, null);
        TextFactory factory2 = new TextFactory(6);
        lazyValue = new SynchronizedLazyImpl(factory2, null, 2, null);
    }

    public static String getText() {
        Object value = lazyValue.getValue();
        return (String) value;
    }
}
