/*
 * LessonResponse bundles a Lesson with its segments, its questions and a timestamp. The
 * constructor creates an empty Lesson and empty lists, so each of those getters starts out
 * non-null.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class LessonResponse implements Serializable {
    @SerializedName("lesson")
    private Lesson lesson;

    @SerializedName("segments")
    private ArrayList<Segment> segments;

    /**
     * This timestamp is separate from Lesson's own timestamp field, and nothing in this class
     * copies one into the other.
     */
    @SerializedName("timestamp")
    private int timestamp;

    @SerializedName("questions")
    private ArrayList<Question> questions;

    public LessonResponse() {
        this.lesson = new Lesson();
        this.segments = new ArrayList<>();
        this.questions = new ArrayList<>();
    }

    public final Lesson getLesson() {
        return this.lesson;
    }

    public final ArrayList<Question> getQuestions() {
        return this.questions;
    }

    public final ArrayList<Segment> getSegments() {
        return this.segments;
    }

    public final int getTimestamp() {
        return this.timestamp;
    }
}
