/*
 * A word with its translation and a start index, all three strings that start empty. startIndex is
 * held as a String and has no getter, so only word and translation can be read here.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class CoreWord implements Serializable {
    @wj3("word")
    private String word = "";
    @wj3("translation")
    private String translation = "";
    @wj3("start_index")
    private String startIndex = "";

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    public final String getTranslation() {
        return this.translation;
    }

    public final String getWord() {
        return this.word;
    }
}
