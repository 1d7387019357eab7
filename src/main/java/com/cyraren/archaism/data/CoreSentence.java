/*
 * A sentence together with its list of Word entries. sentence starts as an empty string and words
 * as an empty list, and getWords returns the stored list itself.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class CoreSentence implements Serializable {
    @SerializedName("sentence")
    private String sentence = "";
    @SerializedName("words")
    private ArrayList<Word> words = new ArrayList<>();

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final String getSentence() {
        return this.sentence;
    }

    public final ArrayList<Word> getWords() {
        return this.words;
    }
}
