/*
 * Holds a String built on first request by TextFactory variant 6. getText returns it, and the cast
 * fails if the factory yields another type.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;


public abstract class LazyString {
    public static final Lazy lazyValue;

    static {
        TextFactory factory = new TextFactory(5);
        LazyKt.lazy(factory);
        TextFactory factory2 = new TextFactory(6);
        lazyValue = LazyKt.lazy(factory2);
    }

    public static String getText() {
        Object value = lazyValue.getValue();
        return (String) value;
    }
}
