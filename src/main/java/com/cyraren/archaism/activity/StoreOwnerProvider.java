/*
 * Returns owner.j() on each invoke; MainActivity passes one, wrapping itself, into its view-model
 * field.
 */
package com.cyraren.archaism.activity;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class StoreOwnerProvider implements Function0 {
    public final ComponentActivity owner;

    public StoreOwnerProvider(ComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
