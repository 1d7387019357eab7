/*
 * Result of an answer check, read from the keys is_correct and result. Only the correctness flag
 * has a getter, and result starts as an empty string.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PoemCheckResponse implements Serializable {

    @SerializedName("is_correct")
    private boolean isCorrect;

    @SerializedName("result")
    private String result = "";

    static {
        new Companion(null);
    }

    public final boolean isCorrect() {
        return this.isCorrect;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
