/*
 * Supplies a q90 value, preferring an optional producer and otherwise falling back to the owner's
 * k().
 */
package com.cyraren.archaism.activity;

import unnamed.l30;
import unnamed.oi1;
import unnamed.q90;

public final class ExtrasProvider implements oi1 {
    public final oi1 extrasProducer;
    public final l30 owner;

    public ExtrasProvider(oi1 extrasProducer, l30 owner) {
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        oi1 producer = this.extrasProducer;
        q90 extras;
        // Falls back when the producer is null or returns null; since MainActivity passes a null
        // producer, it always gets k() there.
        return producer != null && (extras = (q90) producer.invoke()) != null ? extras : this.owner.k();
    }
}
