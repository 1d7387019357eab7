/*
 * LessonProgressResponse wraps one UserProgress under the progress key, starting as a fresh
 * non-null object.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LessonProgressResponse implements Serializable {
    @SerializedName("progress")
    private UserProgress userProgress = new UserProgress();
}
