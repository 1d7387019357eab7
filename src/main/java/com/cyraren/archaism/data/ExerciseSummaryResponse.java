package com.cyraren.archaism.data;

import i6.b_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Only categories and totalCount have getters. The normal and mistaken counts and accuracies are
 * held but not exposed here.
 */
public final class ExerciseSummaryResponse implements Serializable {

    @b_2("total_count")
    private int totalCount;

    @b_2("categories")
    private ArrayList<ExerciseCategory> categories = new ArrayList<>();

    @b_2("total_accuracy")
    private float totalAccuracy;

    @b_2("normal_count")
    private int normalCount;

    @b_2("normal_accuracy")
    private float normalAccuracy;

    @b_2("mistaken_count")
    private int mistakenCount;

    @b_2("mistaken_accuracy")
    private float mistakenAccuracy;

    /**
     * Returns the held list, whose elements are ExerciseCategory.
     */
    public final ArrayList getCategories() {
        return this.categories;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }
}
