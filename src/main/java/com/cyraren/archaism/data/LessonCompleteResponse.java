/*
 * Gson-mapped result of finishing a lesson: the user's updated progress and the next lesson, with
 * no getters.
 */
package com.cyraren.archaism.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LessonCompleteResponse implements Serializable {

    @SerializedName("progress")
    private UserProgress userProgress = new UserProgress();

    @SerializedName("next_lesson")
    private Lesson nextLesson;
}
