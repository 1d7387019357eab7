/*
 * A singleton factory whose invoke returns a new MultiTypeItemBinder on every call, with its
 * delegate explicitly set to null.
 */
package app.lesson;

import app.ui.adapters.MultiTypeItemBinder;

import kotlin.jvm.functions.Function0;

/**
 * Creates an item binder without a delegate.
 */
public final class ProgressStateFactory extends l9.a_2 implements Function0 {
    public static final ProgressStateFactory INSTANCE = new ProgressStateFactory();

    @Override
    public final Object invoke() {
        MultiTypeItemBinder multiTypeItemBinder = new MultiTypeItemBinder();
        multiTypeItemBinder.delegate = null;
        return multiTypeItemBinder;
    }
}
