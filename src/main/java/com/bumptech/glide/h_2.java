/*
 * Collects values keyed by Class in a mutable HashMap through a(); i later copies these entries
 * into a read-only map.
 */
package com.bumptech.glide;

import java.util.HashMap;

public final class h_2 {
    public final HashMap a;

    public h_2(int variant) {
        switch (variant) {
            case 1:
                a = new HashMap<>();
                new HashMap<>();
                return;
            case 2:
                a = new HashMap<>();
                return;
            case 3:
                a = new HashMap<>();
                return;
            default:
                a = new HashMap<>();
                return;
        }
    }

    public void a(Class type, p8.c_2 value) {
        // A second put for the same class replaces the earlier value.
        a.put(type, value);
    }
}
