/*
 * A sentence together with its list of Word entries. sentence starts as an empty string and words
 * as an empty list, and getWords returns the stored list itself.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class CoreSentence implements Serializable {
    @wj3("sentence")
    private String sentence = "";
    @wj3("words")
    private ArrayList<Word> words = new ArrayList<>();

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    public final String getSentence() {
        return this.sentence;
    }

    public final ArrayList<Word> getWords() {
        return this.words;
    }
}
