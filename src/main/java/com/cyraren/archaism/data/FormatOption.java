/*
 * Pairs a content string with a list of TitleDot entries under SerializedName keys. Only the dots are
 * readable.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class FormatOption implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("content")
    private String content = "";

    /**
     * Starts as EmptyList.INSTANCE rather than as a fresh list.
     */
    @SerializedName("dots")
    private List<TitleDot> dots = EmptyList.INSTANCE;

    public final List<TitleDot> getDots() {
        return this.dots;
    }
}
