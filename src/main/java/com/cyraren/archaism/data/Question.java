/*
 * One question read from JSON. It holds ids for itself, its lesson, its source and its daily or
 * round slot, plus grade, type, category, content, guidance and ordering codes, and cloze
 * sub-questions. content and clozeQuestions start non-null. lessonId is the only field with a
 * setter, so it is the only value callers change after reading.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Question implements Serializable {
    /**
     * Read from id, and also from question_id when that name appears instead.
     */
    @SerializedName(value = "id", alternate = {"question_id"})
    private long id;
    @SerializedName("lesson_id")
    private long lessonId;
    @SerializedName("src_id")
    private long srcId;
    @SerializedName("grade")
    private int grade;
    @SerializedName("type")
    private int type;
    /**
     * Read from daily_question_id or the alternate round_question_id, so both kinds of payload
     * fill the same field.
     */
    @SerializedName(value = "daily_question_id", alternate = {"round_question_id"})
    private long dailyQuestionId;
    @SerializedName("category")
    private int category;
    /**
     * Starts as an empty QuestionContent, so getContent is non-null unless the payload sets the
     * key to null.
     */
    @SerializedName("content")
    private QuestionContent content = new QuestionContent();
    @SerializedName("description")
    private int description;
    @SerializedName("guide_lesson_card_id")
    private int guideLessonCardId;
    @SerializedName("guide_lesson_id")
    private int guideLessonId;
    @SerializedName("reason")
    private int reason;
    @SerializedName("question_from")
    private int questionFrom;
    @SerializedName("sort")
    private int sort;
    @SerializedName("cloze_questions")
    private ArrayList<ClozeQuestion> clozeQuestions = new ArrayList<>();

    static {
        new Companion(null);
    }

    public final int getCategory() {
        return this.category;
    }

    public final ArrayList<ClozeQuestion> getClozeQuestions() {
        return this.clozeQuestions;
    }

    /** FollowReadView: a question built on the device from a poem line's quote. */
    public final void setContent(QuestionContent content) {
        this.content = content;
    }

    public final QuestionContent getContent() {
        return this.content;
    }

    /** The same content under the name BlankFillingView reads. */
    public final QuestionContent getExercise() {
        return this.content;
    }

    public final long getDailyQuestionId() {
        return this.dailyQuestionId;
    }

    public final int getGuideLessonId() {
        return this.guideLessonId;
    }

    public final long getId() {
        return this.id;
    }

    public final long getLessonId() {
        return this.lessonId;
    }

    public final long getSrcId() {
        return this.srcId;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * The question's state in a review round; the round screen (ReviewExerciseFragment) skips the
     * questions with status 0 once the learner chose to skip them.
     */
    @SerializedName("status")
    private int status;

    public final int getStatus() {
        return this.status;
    }

    public final void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
