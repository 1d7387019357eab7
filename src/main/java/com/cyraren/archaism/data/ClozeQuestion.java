/*
 * One cloze exercise, combining its progress, its verse, a type, an answer mode and a quote url.
 * progress and verse start as null, so callers must check them. The strings start non-null, with
 * answerMode defaulting to "reading".
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ClozeQuestion implements Serializable {
    @SerializedName("progress")
    private ClozeProgress progress;
    @SerializedName("verse")
    private ClozeVerse verse;
    @SerializedName("type")
    private String type = "";
    @SerializedName("answer_mode")
    private String answerMode = "reading";
    @SerializedName("quote_url")
    private String quoteUrl = "";

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final String getAnswerMode() {
        return this.answerMode;
    }

    public final ClozeProgress getProgress() {
        return this.progress;
    }

    public final String getQuoteUrl() {
        return this.quoteUrl;
    }

    public final String getType() {
        return this.type;
    }

    public final ClozeVerse getVerse() {
        return this.verse;
    }
}
