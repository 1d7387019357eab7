/*
 * One cloze exercise, combining its progress, its verse, a type, an answer mode and a quote url.
 * progress and verse start as null, so callers must check them. The strings start non-null, with
 * answerMode defaulting to "reading".
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class ClozeQuestion implements Serializable {
    @wj3("progress")
    private ClozeProgress progress;
    @wj3("verse")
    private ClozeVerse verse;
    @wj3("type")
    private String type = "";
    @wj3("answer_mode")
    private String answerMode = "reading";
    @wj3("quote_url")
    private String quoteUrl = "";

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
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
