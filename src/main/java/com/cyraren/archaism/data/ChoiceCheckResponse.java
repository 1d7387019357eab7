/*
 * Result of checking a choice answer: the exam question id, whether the answer was correct, a
 * score, the correct answer and the option list. There is no constructor taking values and there
 * are no setters, so every field starts at its default. correctAnswer starts as an empty string
 * and options as an empty list, not null.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class ChoiceCheckResponse implements Serializable {
    @wj3("exam_question_id")
    private long examQuestionId;
    @wj3("is_correct")
    private boolean isCorrect;
    @wj3("score")
    private float score;
    @wj3("correct_answer")
    private String correctAnswer = "";
    @wj3("options")
    private ArrayList<String> options = new ArrayList<>();

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    public final String getCorrectAnswer() {
        return this.correctAnswer;
    }

    public final long getExamQuestionId() {
        return this.examQuestionId;
    }

    /**
     * Returns the stored list, not a copy, so changes a caller makes show up in this response.
     */
    public final ArrayList<String> getOptions() {
        return this.options;
    }

    public final float getScore() {
        return this.score;
    }

    public final boolean isCorrect() {
        return this.isCorrect;
    }
}
