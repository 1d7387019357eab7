/*
 * Carries one piece of analysis text: the content string, a type string, two optional lists of
 * HighlightText marked as bold and small, and an optional audio link. Instances are filled once
 * through the constructor and then only read. equals compares all five fields in constructor
 * order, and hashCode folds the same five together, so the two stay consistent.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * 鉴赏分析文本
 */
public final class AnalysisText implements Serializable {
    @SerializedName("content")
    private final String content;

    @SerializedName("type")
    private final String type;


    @SerializedName("bold")
    private final List<HighlightText> bold;

    @SerializedName("small")
    private final List<HighlightText> small;

    @SerializedName("mp3_url")
    private final String mp3Url;

    public AnalysisText(String content, String type, List<HighlightText> bold, List<HighlightText> small, String mp3Url) {
        this.content = content;
        this.type = type;
        this.bold = bold;
        this.small = small;
        this.mp3Url = mp3Url;
    }

    /**
     * Returns the stored list itself, not a copy, or null if none was given.
     */
    public final List getBold() { return bold; }

    public final String getContent() { return content; }

    public final String getMp3Url() { return mp3Url; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnalysisText)) {
            return false;
        } else {
            AnalysisText text = (AnalysisText)other;
            if (!Intrinsics.areEqual(this.content, text.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, text.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bold, text.bold)) {
                return false;
            } else if (!Intrinsics.areEqual(this.small, text.small)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mp3Url, text.mp3Url);
            }
        }
    }

    @Override
    public final int hashCode() {
        // content and type are dereferenced directly and must be non-null, while bold and small
        // add 0 when null; each step multiplies the running value by 31 before adding the next
        // field.
        int result = (((this.content.hashCode() * 31 + this.type.hashCode()) * 31 + (this.bold == null ? 0 : this.bold.hashCode())) * 31 + (this.small == null ? 0 : this.small.hashCode())) * 31;
        String mp3Url = this.mp3Url;
        // mp3Url is optional too, so a missing audio link adds 0; for example content "a", type
        // "b" and no lists or link give 3105 * 31^3 = 92501055.
        return result + (mp3Url == null ? 0 : mp3Url.hashCode());
    }

    @Override
    public final String toString() {
        String content = this.content;
        String type = this.type;
        List bold = this.bold;
        List small = this.small;
        String mp3Url = this.mp3Url;
        return "AnalysisText(content=" + content + ", type=" + type + ", bold=" + bold + ", small=" + small + ", mp3Url=" + mp3Url + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }

    }

    static {
        new Companion(null);
    }
}
