/*
 * Holds one sentence of an ancient text with its translation, keyword list, audio link, image link
 * and a type string. The constructor takes sentence, audioUrl, translation, keyword, type, imgUrl,
 * an order that differs from the field declarations, and equals, hashCode and toString all follow
 * that constructor order. All six fields take part in both equality and the hash, keeping the two
 * consistent.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * 古文内容
 */
public final class AppreciationContent implements Serializable{
    @SerializedName("sentence")
    private final String sentence ;

    @SerializedName("translation")
    private final String translation;

    @SerializedName("keyword")
    private final List<Keyword> keyword;

    @SerializedName("audio_url")
    private final String audioUrl;

    /**
     * Unlike the other fields, imgUrl and type are not final, though within this class only the
     * constructor assigns them.
     */
    @SerializedName("img_url")
    private  String imgUrl;

    @SerializedName("type")
    private  String type;

    /**
     * audioUrl comes second and translation third, so swapping two string arguments still compiles
     * but stores them in the wrong fields.
     */
    public AppreciationContent(String sentence, String audioUrl, String translation, List<Keyword> keyword, String type,
            String imgUrl) {
        this.sentence = sentence;
        this.audioUrl = audioUrl;
        this.translation = translation;
        this.keyword = keyword;
        this.type = type;
        this.imgUrl = imgUrl;
    }

    public final String getAudioUrl() { return audioUrl; }

    public final List<Keyword> getKeyword() { return keyword; }

    public final String getSentence() { return sentence; }

    public final String getTranslation() { return translation; }

    public final String getType() { return type; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppreciationContent)) {
            return false;
        } else {
            AppreciationContent content = (AppreciationContent)other;
            if (!Intrinsics.areEqual(this.sentence, content.sentence)) {
                return false;
            } else if (!Intrinsics.areEqual(this.audioUrl, content.audioUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.translation, content.translation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.keyword, content.keyword)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, content.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imgUrl, content.imgUrl);
            }
        }
    }

    @Override
    public final int hashCode() {
        // sentence, audioUrl and translation are dereferenced directly, so each must be non-null
        // or this throws NullPointerException.
        int result = ((this.sentence.hashCode() * 31 + this.audioUrl.hashCode()) * 31 + this.translation.hashCode()) * 31;
        List keyword = this.keyword;
        int imgUrlHash = 0;
        int fieldHash;
        if (keyword == null) {
            fieldHash = 0;
        } else {
            fieldHash = keyword.hashCode();
        }

        // type must also be non-null here, while a null keyword list has already been counted as
        // 0.
        result = ((result + fieldHash) * 31 + this.type.hashCode()) * 31;
        String imgUrl = this.imgUrl;
        // imgUrlHash is always 0, so this sets the value for a missing image link before imgUrl is
        // checked.
        fieldHash = imgUrlHash;
        if (imgUrl != null) {
            fieldHash = imgUrl.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public final String toString() {
        String sentence = this.sentence;
        String audioUrl = this.audioUrl;
        String translation = this.translation;
        List keyword = this.keyword;
        String type = this.type;
        String imgUrl = this.imgUrl;
        return "AppreciationContent(sentence=" + sentence + ", audioUrl=" + audioUrl + ", translation=" + translation + ", keyword=" + keyword + ", type=" + type + ", imgUrl=" + imgUrl + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }

    static {
        new Companion(null);
    }
}
