/*
 * Describes one keyword within a text, with the word as shown, an optional realWord, its
 * definition, its start index as a String and an optional image, each under a SerializedName key.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Keyword implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("definition")
    private String definition = "";

    /**
     * image and realWord start null, unlike the other Strings, which start empty, so getRealWord
     * can return null.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("real_word")
    private String realWord;

    @SerializedName("start_index")
    private String startIndex = "";

    @SerializedName("word")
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
