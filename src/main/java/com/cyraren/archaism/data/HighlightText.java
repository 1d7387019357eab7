/*
 * Marks a span of text for highlighting, with the text, its start index, its length and a style
 * type, each under a SerializedName key.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class HighlightText implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * length and startIndex are Strings, not ints, so any position arithmetic needs them parsed
     * first.
     */
    @SerializedName("length")
    private String length = "";

    @SerializedName("start_index")
    private String startIndex = "";

    @SerializedName("text")
    private String text = "";

    /**
     * Starts as "bold" when nothing sets it. Setters replace text, start and type, but length has
     * no setter.
     */
    @SerializedName("type")
    private String type = "bold";

    public final String getStartIndex() {
        return this.startIndex;
    }

    public final String getText() {
        return this.text;
    }

    public final String getType() {
        return this.type;
    }

    public final void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
