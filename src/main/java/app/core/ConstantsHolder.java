/*
 * Keeps a Lazy whose value SingletonFactory(17) builds on the first getValue call, not at class
 * load.
 */
package app.core;

import app.lesson.SingletonFactory;
import kotlin.Lazy;


public abstract class ConstantsHolder {

    public static final Lazy instance;

    static {
        kotlin.LazyKt.lazy(new SingletonFactory(16));
        instance = kotlin.LazyKt.lazy(
                new SingletonFactory(17));
    }

}
