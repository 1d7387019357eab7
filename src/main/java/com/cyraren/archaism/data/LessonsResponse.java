/*
 * LessonsResponse groups a UserProgress, the list of Level entries, and a history list of
 * UserProgress records.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class LessonsResponse implements Serializable {
    /**
     * userProgress has no initial value, so getUserProgress returns null until it is set. The two
     * lists below start empty instead.
     */
    @SerializedName("user_progress")
    private UserProgress userProgress;

    @SerializedName("levels")
    private ArrayList<Level> levels = new ArrayList<>();

    @SerializedName("lesson_his_list")
    private ArrayList<UserProgress> lessonHisList = new ArrayList<>();

    public final ArrayList<UserProgress> getLessonHisList() {
        return this.lessonHisList;
    }

    public final ArrayList<Level> getLevels() {
        return this.levels;
    }

    public final UserProgress getUserProgress() {
        return this.userProgress;
    }
}
