/*
 * Describes one analysis block of an appreciation: a type string, an optional source link with alt
 * text, and a list of AnalysisText items. Values are set once through the constructor; equals
 * checks type, src, alt and texts in that order, and hashCode combines the same four, so equal
 * blocks hash alike.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AppreciationAnalysis implements Serializable {
    @SerializedName("type")
    private final String type;

    @SerializedName("src")
    private final String src;

    @SerializedName("alt")
    private final String alt;

    @SerializedName("texts")
    private final List<AnalysisText> texts;

    public AppreciationAnalysis(String type, String src, String alt, List<AnalysisText> texts) {
        this.type = type;
        this.src = src;
        this.alt = alt;
        this.texts = texts;
    }

    public final String getSrc() {
        return this.src;
    }

    public final List getTexts() {
        return this.texts;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppreciationAnalysis)) {
            return false;
        } else {
            AppreciationAnalysis analysis = (AppreciationAnalysis)other;
            if (!Intrinsics.areEqual(this.type, analysis.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.src, analysis.src)) {
                return false;
            } else if (!Intrinsics.areEqual(this.alt, analysis.alt)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.texts, analysis.texts);
            }
        }
    }

    @Override
    public final int hashCode() {
        // type is dereferenced directly and must be non-null; src, alt and texts may each be null
        // and then add 0.
        int result = this.type.hashCode() * 31;
        String value = this.src;
        int textsHash = 0;
        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }
        result = (result + valueHash) * 31;
        value = this.alt;
        // textsHash is still 0 here, so this resets valueHash before alt is checked, making a null
        // alt count as 0 rather than reusing the hash of src.
        valueHash = textsHash;
        if (value != null) {
            valueHash = value.hashCode();
        }
        result = (result + valueHash) * 31;
        List texts = this.texts;
        if (texts != null) {
            textsHash = texts.hashCode();
        }

        // With type "a" and the other three fields null the result is 97*31*31*31 = 2889727.
        return result + textsHash;
    }

    @Override
    public final String toString() {
        String type = this.type;
        String src = this.src;
        String alt = this.alt;
        List texts = this.texts;
        return "AppreciationAnalysis(type=" + type + ", src=" + src + ", alt=" + alt + ", texts=" + texts + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }

    static {
        new Companion(null);
    }
}
