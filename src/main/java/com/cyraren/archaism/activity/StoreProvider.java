/*
 * Returns owner.q() on every invoke; MainActivity builds one around itself for its view-model
 * field.
 */
package com.cyraren.archaism.activity;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class StoreProvider implements Function0 {
    public final ComponentActivity owner;

    public StoreProvider(ComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getViewModelStore();
    }
}
