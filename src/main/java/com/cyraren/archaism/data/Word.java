/*
 * A word and its start index read from JSON, both held as strings.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Word implements Serializable {

    @SerializedName("word")
    private String word = "";

    /**
     * The index is a String, not a number, so callers must parse it and handle the empty-string
     * default.
     */
    @SerializedName("start_index")
    private String startIndex = "";

    public final String getStartIndex() {
        return this.startIndex;
    }

    public final String getWord() {
        return this.word;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
