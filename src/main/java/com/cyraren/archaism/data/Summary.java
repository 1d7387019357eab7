/*
 * Holds four counts tagged for appreciation items, poetic lines, questions and a total. Only
 * totalCount has a getter, and the total is stored as given rather than computed from the other
 * three.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Summary implements Serializable {

    @SerializedName("appreciation_count")
    private int appreciationCount;

    @SerializedName("poetic_line_count")
    private int poeticLineCount;

    @SerializedName("question_count")
    private int questionCount;

    @SerializedName("total_count")
    private int totalCount;

    static {
        new Companion(null);
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
