package com.cyraren.archaism.data;

import i6.b_2;

import java.io.Serializable;

/**
 * userProgress starts as a new UserProgress, while nextLesson has no default and may be null.
 */
public final class LessonCompleteResponse implements Serializable {

    @b_2("progress")
    private UserProgress userProgress = new UserProgress();

    @b_2("next_lesson")
    private Lesson nextLesson;
}
