package app.core;

import app.lesson.SingletonFactory;

import stdlib.LazyBinding;

public abstract class ConstantsHolder {

    /**
     * Shared binding, assigned once when the class loads.
     */
    public static final LazyBinding instance;

    static {
        com.bumptech.glide.d_2.m(new SingletonFactory(16));
        instance = com.bumptech.glide.d_2.m(
                new SingletonFactory(17));
    }

}
