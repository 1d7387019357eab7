/*
 * Holds one sentence of an article with its translation, audio link and an optional keyword list.
 * The four-argument constructor stores values directly, and the one taking a mask and marker
 * forwards to it after deciding whether to keep keyword. Equality compares all four fields and the
 * hash combines the same four, in constructor order.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * 文章句子及翻译
 */
public final class Article implements Serializable {
    @SerializedName("sentence")
    private final String sentence;

    @SerializedName("translation")
    private final String translation;

    @SerializedName("keyword")
    private final List<Keyword> keyword;

    @SerializedName("audio_url")
    private final String audioUrl;

    public Article(String sentence, String audioUrl, String translation, List<Keyword> keyword) {
        this.sentence = sentence;
        this.audioUrl = audioUrl;
        this.translation = translation;
        this.keyword = keyword;
    }

    // Kotlin default-argument constructor: bit 8 of the mask leaves keyword at its default (null)
    public Article(String sentence, String audioUrl, String translation, List keyword, int mask,
            DefaultConstructorMarker marker) {
        // Only the value 8 is tested: mask 8 or 9 sets keyword to null even when a list is passed,
        // while mask 0 keeps it; sentence, audioUrl and translation always pass through unchanged.
        this(sentence, audioUrl, translation, (mask & 8) != 0 ? null : keyword);
    }

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final List getKeyword() {
        return this.keyword;
    }

    public final String getSentence() {
        return this.sentence;
    }

    public final String getTranslation() {
        return this.translation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Article)) {
            return false;
        } else {
            Article article = (Article)other;
            if (!Intrinsics.areEqual(this.sentence, article.sentence)) {
                return false;
            } else if (!Intrinsics.areEqual(this.audioUrl, article.audioUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.translation, article.translation)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.keyword, article.keyword);
            }
        }
    }

    @Override
    public final int hashCode() {
        // sentence, audioUrl and translation are dereferenced directly and must be non-null, or
        // this throws NullPointerException.
        int result = ((this.sentence.hashCode() * 31 + this.audioUrl.hashCode()) * 31 + this.translation.hashCode()) * 31;
        List keyword = this.keyword;
        int keywordHash;
        if (keyword == null) {
            keywordHash = 0;
        } else {
            keywordHash = keyword.hashCode();
        }

        // keyword adds 0 when null, so sentence "a", audioUrl "b", translation "c" and no keywords
        // give ((97*31+98)*31+99)*31 = 2986974.
        return result + keywordHash;
    }

    @Override
    public final String toString() {
        String sentence = this.sentence;
        String audioUrl = this.audioUrl;
        String translation = this.translation;
        List keyword = this.keyword;
        return "Article(sentence=" + sentence + ", audioUrl=" + audioUrl + ", translation=" + translation + ", keyword=" + keyword + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
