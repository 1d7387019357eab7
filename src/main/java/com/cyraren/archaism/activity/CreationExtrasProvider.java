/*
 * Supplies creation extras for a view model lookup: a producer's non-null result wins, otherwise
 * the activity's defaults.
 */
package com.cyraren.archaism.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider implements Function0 {

    public final Function0 extrasProducer;
    public final ComponentActivity activity;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final Function0 producer = this.extrasProducer;
        // A null producer, or one that returns null, falls through to the defaults;
        // PreviewImageActivity passes null, so it always gets the defaults.
        if (producer != null) {
            final CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        final Object defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
