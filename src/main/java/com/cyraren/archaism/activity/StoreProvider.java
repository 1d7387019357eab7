/*
 * Returns owner.q() on every invoke; MainActivity builds one around itself for its view-model
 * field.
 */
package com.cyraren.archaism.activity;

import unnamed.l30;
import kotlin.jvm.functions.Function0;

public final class StoreProvider implements Function0 {
    public final l30 owner;

    public StoreProvider(l30 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.q();
    }
}
