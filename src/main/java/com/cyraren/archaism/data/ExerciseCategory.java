package com.cyraren.archaism.data;

import i6.b_2;

import java.io.Serializable;

/**
 * Per-category stats. name starts as an empty string, the numbers start at zero, and none of them
 * has a setter.
 */
public final class ExerciseCategory implements Serializable {

    @b_2("name")
    private String name = "";

    @b_2("category")
    private int category;

    @b_2("count")
    private int count;

    @b_2("accuracy")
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
