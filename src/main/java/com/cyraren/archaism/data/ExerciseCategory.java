/*
 * Gson-mapped exercise category: the JSON keys name, category, count and accuracy fill private
 * fields, and all of them except name have getters.
 */
package com.cyraren.archaism.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ExerciseCategory implements Serializable {

    @SerializedName("name")
    private String name = "";

    @SerializedName("category")
    private int category;

    @SerializedName("count")
    private int count;

    @SerializedName("accuracy")
    private float accuracy;

    public final float getAccuracy() {
        return this.accuracy;
    }

    public final int getCategory() {
        return this.category;
    }

    public final int getCount() {
        return this.count;
    }
}
