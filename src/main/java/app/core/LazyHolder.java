/*
 * Holds one value, created on first access by SingletonFactory code 25.
 */
package app.core;

import app.lesson.SingletonFactory;
import kotlin.Lazy;

public abstract class LazyHolder {
    public static final Lazy lazyValue = kotlin.LazyKt.lazy(new SingletonFactory(25));
}
