/*
 * Supplies a q90 value, preferring an optional producer and otherwise falling back to the owner's
 * k().
 */
package com.cyraren.archaism.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class ExtrasProvider implements Function0 {
    public final Function0 extrasProducer;
    public final ComponentActivity owner;

    public ExtrasProvider(Function0 extrasProducer, ComponentActivity owner) {
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras extras;
        // Falls back when the producer is null or returns null; since MainActivity passes a null
        // producer, it always gets k() there.
        return producer != null && (extras = (CreationExtras) producer.invoke()) != null ? extras : this.owner.getDefaultViewModelCreationExtras();
    }
}
