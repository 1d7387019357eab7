/*
 * One sentence of a poem as original text, sentence, translation and pinyin, all starting as empty
 * strings. Only original and pinyin can be changed after reading.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Quote implements Serializable {
    @SerializedName("original")
    private String original = "";
    @SerializedName("sentence")
    private String sentence = "";
    @SerializedName("translation")
    private String translation = "";
    @SerializedName("pinyin")
    private String pinyin = "";

    static {
        new Companion(null);
    }

    public final String getOriginal() {
        return this.original;
    }

    public final String getPinyin() {
        return this.pinyin;
    }

    public final String getSentence() {
        return this.sentence;
    }

    public final String getTranslation() {
        return this.translation;
    }

    public final void setOriginal(String original) {
        // Calling getClass throws NullPointerException for a null argument. Unlike the PoeticLine
        // setters, these setters reject null before assigning.
        original.getClass();
        this.original = original;
    }

    public final void setPinyin(String pinyin) {
        pinyin.getClass();
        this.pinyin = pinyin;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
