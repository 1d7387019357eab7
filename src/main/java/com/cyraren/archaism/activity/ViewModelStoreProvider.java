/*
 * Returns the wrapped activity's ViewModelStore on each invoke, so a deferred view model lookup
 * reads the store only when first needed.
 */
package com.cyraren.archaism.activity;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity layoutRes) {
        this.activity = layoutRes;
    }

    @Override
    public final Object invoke() {
        final Object viewModelStoreOwner = this.activity.getViewModelStore();
        return viewModelStoreOwner;
    }
}
