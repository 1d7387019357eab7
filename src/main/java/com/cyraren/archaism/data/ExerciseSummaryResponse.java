/*
 * Gson-mapped practice summary: overall totals, one ExerciseCategory per category, and counts and
 * accuracies split into normal and mistaken groups.
 */
package com.cyraren.archaism.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ExerciseSummaryResponse implements Serializable {

    @SerializedName("total_count")
    private int totalCount;

    /**
     * Starts empty, so a missing key gives an empty list, but an explicit JSON null still sets
     * null.
     */
    @SerializedName("categories")
    private ArrayList<ExerciseCategory> categories = new ArrayList<>();

    @SerializedName("total_accuracy")
    private float totalAccuracy;

    @SerializedName("normal_count")
    private int normalCount;

    @SerializedName("normal_accuracy")
    private float normalAccuracy;

    @SerializedName("mistaken_count")
    private int mistakenCount;

    @SerializedName("mistaken_accuracy")
    private float mistakenAccuracy;

    /**
     * Only the categories and the total count have getters, so the other fields are filled but
     * never read here.
     */
    public final ArrayList getCategories() {
        return this.categories;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }
}
