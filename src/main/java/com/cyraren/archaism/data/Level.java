/*
 * Level names one level by id, name and intro and holds its Lesson list. The strings start as "",
 * the list as an empty ArrayList, and id at 0.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class Level implements Serializable {
    @SerializedName("level_name")
    private String name = "";

    @SerializedName("level_intro")
    private String intro = "";

    @SerializedName("level_id")
    private long id;

    @SerializedName("lessons")
    private ArrayList<Lesson> lessons = new ArrayList<>();

    public final long getId() {
        return this.id;
    }

    public final String getIntro() {
        return this.intro;
    }

    public final ArrayList<Lesson> getLessons() {
        return this.lessons;
    }

    public final String getName() {
        return this.name;
    }
}
