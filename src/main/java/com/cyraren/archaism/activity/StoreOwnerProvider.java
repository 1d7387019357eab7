/*
 * Returns owner.j() on each invoke; MainActivity passes one, wrapping itself, into its view-model
 * field.
 */
package com.cyraren.archaism.activity;

import unnamed.l30;
import kotlin.jvm.functions.Function0;

public final class StoreOwnerProvider implements Function0 {
    public final l30 owner;

    public StoreOwnerProvider(l30 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.j();
    }
}
