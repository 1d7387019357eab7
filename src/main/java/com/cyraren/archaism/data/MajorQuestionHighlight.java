/*
 * MajorQuestionHighlight marks a span by position and length, together with a char string. Only
 * position and length have getters, and character starts as "".
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class MajorQuestionHighlight implements Serializable {
    @SerializedName("char")
    private String character;

    @SerializedName("length")
    private int length;

    @SerializedName("position")
    private int position;

    public MajorQuestionHighlight() {
        this.character = "";
    }

    public final int getLength() {
        return this.length;
    }

    public final int getPosition() {
        return this.position;
    }
}
