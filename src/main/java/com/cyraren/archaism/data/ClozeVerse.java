/*
 * Text of a cloze verse held as three lists: content, pinyin and answers, where answers holds an
 * inner list of strings per entry. All three start as empty lists, and the getters return the
 * stored lists rather than copies.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ClozeVerse implements Serializable {
    @SerializedName("content")
    private ArrayList<String> content = new ArrayList<>();
    @SerializedName("answers")
    private ArrayList<ArrayList<String>> answers = new ArrayList<>();
    @SerializedName("pinyin")
    private ArrayList<String> pinyin = new ArrayList<>();

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final ArrayList<ArrayList<String>> getAnswers() {
        return this.answers;
    }

    public final ArrayList<String> getContent() {
        return this.content;
    }

    public final ArrayList<String> getPinyin() {
        return this.pinyin;
    }
}
