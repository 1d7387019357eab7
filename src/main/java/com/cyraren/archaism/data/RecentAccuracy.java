/*
 * Recent accuracy for one category: its name, total and correct counts, and accuracy as a float.
 * Only accuracy, category and name have getters.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class RecentAccuracy implements Serializable {
    @SerializedName("category")
    private int category;
    @SerializedName("name")
    private String name = "";
    @SerializedName("total")
    private int total;
    @SerializedName("correct")
    private int correct;
    /**
     * A float here, while PoemSummaryResponse.Statistics keeps accuracy as a double.
     */
    @SerializedName("accuracy")
    private float accuracy;

    static {
        new Companion(null);
    }

    public final float getAccuracy() {
        return this.accuracy;
    }

    public final int getCategory() {
        return this.category;
    }

    public final String getName() {
        return this.name;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
