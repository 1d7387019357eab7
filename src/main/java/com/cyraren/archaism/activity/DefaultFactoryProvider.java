/*
 * Hands out the wrapped activity's default ViewModel provider factory, asking the activity again
 * on every invoke instead of keeping a copy.
 */
package com.cyraren.archaism.activity;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider implements Function0 {

    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity layoutRes) {
        this.activity = layoutRes;
    }

    @Override
    public final Object invoke() {
        final Object defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
