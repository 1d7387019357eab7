/*
 * Count of questions in one category, with its display name. All three fields are read-only after
 * deserialization.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuestionCount implements Serializable {

    @SerializedName("category")
    private int category;

    @SerializedName("name")
    private String name = "";

    @SerializedName("count")
    private int count;

    static {
        new Companion(null);
    }

    public final int getCategory() {
        return this.category;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
