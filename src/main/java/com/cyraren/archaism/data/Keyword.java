/*
 * Describes one keyword within a text, with the word as shown, an optional realWord, its
 * definition, its start index as a String and an optional image, each under a wj3 key.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class Keyword implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    @wj3("definition")
    private String definition = "";

    /**
     * image and realWord start null, unlike the other Strings, which start empty, so getRealWord
     * can return null.
     */
    @wj3("image")
    private String image;

    @wj3("real_word")
    private String realWord;

    @wj3("start_index")
    private String startIndex = "";

    @wj3("word")
    private String word = "";

    public final String getDefinition() {
        return this.definition;
    }

    public final String getRealWord() {
        return this.realWord;
    }

    public final String getStartIndex() {
        return this.startIndex;
    }

    public final String getWord() {
        return this.word;
    }
}
