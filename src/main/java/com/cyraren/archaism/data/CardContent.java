/*
 * Holds one sentence entry of a card detail: an int id, the sentence, an optional audio url and
 * the keyword list, all fixed at construction. The masked constructor lets a caller pass flag bits
 * and have audioUrl default to null. equals, hashCode and toString cover the same four fields.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import unnamed.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class CardContent implements Serializable {
    @SerializedName("id")
    private final int id;
    @SerializedName("sentence")
    private final String sentence;
    @SerializedName("audio_url")
    private final String audioUrl;
    @SerializedName("keywords")
    private final List<CardKeyword> keywords;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final int getId() {
        return this.id;
    }

    public final List<CardKeyword> getKeywords() {
        return this.keywords;
    }

    public final String getSentence() {
        return this.sentence;
    }

    public CardContent(int id, String sentence, String audioUrl, List<CardKeyword> keywords) {
        this.id = id;
        this.sentence = sentence;
        this.audioUrl = audioUrl;
        this.keywords = keywords;
    }

    // Bit 4 of the mask leaves audioUrl at its default of null
    public CardContent(int id, String sentence, String audioUrl, List keywords, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is tested and any other bits are ignored. For example, mask 4 or mask 6 gives
        // a null audioUrl whatever was passed, while mask 0 or 2 keeps the passed value. The
        // marker argument is never read.
        this(id, sentence, (mask & 4) != 0 ? null : audioUrl, keywords);
    }

    @Override
    public final int hashCode() {
        int sentenceHash = CoreUtils.addHash(this.id * 31, 31, this.sentence);
        String audioUrl = this.audioUrl;
        // A null audioUrl contributes 0 instead of being dereferenced.
        int audioUrlHash = (sentenceHash + (audioUrl != null ? audioUrl.hashCode() : 0)) * 31;
        // keywords is dereferenced directly, so a null list makes hashCode throw
        // NullPointerException.
        return this.keywords.hashCode() + audioUrlHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardContent) {
                CardContent cardContent = (CardContent) obj;
                return this.id == cardContent.id && Intrinsics.areEqual(this.sentence, cardContent.sentence) && Intrinsics.areEqual(this.audioUrl, cardContent.audioUrl) && Intrinsics.areEqual(this.keywords, cardContent.keywords);
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String sentence = this.sentence;
        String audioUrl = this.audioUrl;
        return "CardContent(id=" + id + ", sentence=" + sentence + ", audioUrl=" + audioUrl + ", keywords=" + this.keywords + ")";
    }
}
