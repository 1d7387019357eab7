/*
 * Holds a map either as given or as a read-only copy of an h_2.
 */
package com.bumptech.glide;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class i {
    public final Map a;

    public i(Map entries) {
        this.a = entries;
    }

    public i(h_2 source) {
        // Copying first means later additions to the source do not appear here.
        a = Collections.unmodifiableMap(new HashMap<>(source.a));
    }
}
