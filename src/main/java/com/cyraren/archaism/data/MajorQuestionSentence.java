/*
 * MajorQuestionSentence is one sentence: its content, a type, and three lists of
 * MajorQuestionHighlight spans named dots, waves and underlines. Unlike the other classes here, it
 * is not final and every field has a setter, so it can be subclassed and filled in field by field.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public class MajorQuestionSentence implements Serializable {
    @SerializedName("content")
    private String content;

    @SerializedName("dots")
    private List<MajorQuestionHighlight> dots;

    @SerializedName("waves")
    private List<MajorQuestionHighlight> waves;

    @SerializedName("underlines")
    private List<MajorQuestionHighlight> underlines;

    @SerializedName("type")
    private int type;

    /**
     * Before any setter runs, dots, waves and underlines all refer to the same EmptyList.INSTANCE
     * object. Each setter swaps in a list for its own field only.
     */
    public MajorQuestionSentence() {
        this.content = "";
        this.dots = EmptyList.INSTANCE;
        this.waves = EmptyList.INSTANCE;
        this.underlines = EmptyList.INSTANCE;
    }

    public final String getContent() {
        return this.content;
    }

    public final List<MajorQuestionHighlight> getDots() {
        return this.dots;
    }

    public final int getType() {
        return this.type;
    }

    public final List<MajorQuestionHighlight> getUnderlines() {
        return this.underlines;
    }

    public final List<MajorQuestionHighlight> getWaves() {
        return this.waves;
    }

    public final void setContent(String str) {
        this.content = str;
    }

    public final void setDots(List<MajorQuestionHighlight> list) {
        this.dots = list;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUnderlines(List<MajorQuestionHighlight> list) {
        this.underlines = list;
    }

    public final void setWaves(List<MajorQuestionHighlight> list) {
        this.waves = list;
    }
}
