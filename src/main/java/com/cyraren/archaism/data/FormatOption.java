/*
 * Pairs a content string with a list of TitleDot entries under wj3 keys. Only the dots are
 * readable.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import unnamed.sd0;
import unnamed.sq0;
import unnamed.wj3;

public final class FormatOption implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    @wj3("content")
    private String content = "";

    /**
     * Starts as sq0.a rather than as a fresh list.
     */
    @wj3("dots")
    private List<TitleDot> dots = sq0.a;

    public final List<TitleDot> getDots() {
        return this.dots;
    }
}
