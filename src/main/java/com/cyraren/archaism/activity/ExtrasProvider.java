/*
 * Supplies a q90 value, preferring an optional producer and otherwise falling back to the owner's
 * k().
 */
package com.cyraren.archaism.activity;

import unnamed.l30;
import unnamed.q90;
import kotlin.jvm.functions.Function0;

public final class ExtrasProvider implements Function0 {
    public final Function0 extrasProducer;
    public final l30 owner;

    public ExtrasProvider(Function0 extrasProducer, l30 owner) {
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Function0 producer = this.extrasProducer;
        q90 extras;
        // Falls back when the producer is null or returns null; since MainActivity passes a null
        // producer, it always gets k() there.
        return producer != null && (extras = (q90) producer.invoke()) != null ? extras : this.owner.k();
    }
}
