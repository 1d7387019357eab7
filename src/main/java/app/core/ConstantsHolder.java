package app.core;

import app.lesson.SingletonFactory;

import stdlib.LazyBinding;

public abstract class ConstantsHolder {

    /**
     * Shared binding, assigned once when the class loads.
     */
    public static final LazyBinding instance;

    static {
        kotlin.LazyKt.lazy(new SingletonFactory(16));
        instance = kotlin.LazyKt.lazy(
                new SingletonFactory(17));
    }

}
