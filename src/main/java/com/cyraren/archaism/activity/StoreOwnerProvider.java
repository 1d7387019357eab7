/*
 * Returns owner.j() on each invoke; MainActivity passes one, wrapping itself, into its view-model
 * field.
 */
package com.cyraren.archaism.activity;

import unnamed.l30;
import unnamed.oi1;

public final class StoreOwnerProvider implements oi1 {
    public final l30 owner;

    public StoreOwnerProvider(l30 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.j();
    }
}
