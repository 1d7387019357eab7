/*
 * LessonBackground holds one background entry: a type, text content, an audio URL, and two lists
 * of HighlightText keyed small and bold.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class LessonBackground implements Serializable {
    @SerializedName("small")
    private ArrayList<HighlightText> small;

    @SerializedName("mp3_url")
    private String mp3Url;

    @SerializedName("bold")
    private ArrayList<HighlightText> bold;

    @SerializedName("type")
    private String type;

    @SerializedName("content")
    private String content;

    /**
     * content, type and both lists start non-null. mp3Url is left unassigned, so getMp3Url returns
     * null until a value is stored.
     */
    public LessonBackground() {
        this.content = "";
        this.type = "";
        this.bold = new ArrayList<>();
        this.small = new ArrayList<>();
    }

    public final ArrayList<HighlightText> getBold() {
        return this.bold;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getMp3Url() {
        return this.mp3Url;
    }

    public final String getType() {
        return this.type;
    }
}
