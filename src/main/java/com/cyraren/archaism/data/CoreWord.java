/*
 * A word with its translation and a start index, all three strings that start empty. startIndex is
 * held as a String and has no getter, so only word and translation can be read here.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class CoreWord implements Serializable {
    @SerializedName("word")
    private String word = "";
    @SerializedName("translation")
    private String translation = "";
    @SerializedName("start_index")
    private String startIndex = "";

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final String getTranslation() {
        return this.translation;
    }

    public final String getWord() {
        return this.word;
    }
}
