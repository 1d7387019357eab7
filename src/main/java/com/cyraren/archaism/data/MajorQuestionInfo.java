/*
 * MajorQuestionInfo describes one major question: its ids, sort, question count, score, type,
 * name, heading, and a list of MajorQuestionContent. name and heading start as "" and content as
 * EmptyList.INSTANCE, so those getters start non-null; the numeric fields start at 0.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class MajorQuestionInfo implements Serializable {
    @SerializedName("id")
    private long id;

    @SerializedName("exam_id")
    private long examId;

    @SerializedName("sort")
    private int sort;

    @SerializedName("question_count")
    private int questionCount;

    @SerializedName("score")
    private int score;

    @SerializedName("type")
    private int type;

    @SerializedName("name")
    private String name = "";

    @SerializedName("heading")
    private String heading = "";

    @SerializedName("content")
    private List<MajorQuestionContent> content;

    public MajorQuestionInfo() {
        this.content = EmptyList.INSTANCE;
    }

    public final List<MajorQuestionContent> getContent() {
        return this.content;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getQuestionCount() {
        return this.questionCount;
    }

    public final int getScore() {
        return this.score;
    }

    /**
     * setId is the only setter, so id is the one field this class lets callers change after
     * creation.
     */
    public final void setId(long id) {
        this.id = id;
    }

    /** The points of this major question under the name the exam summary reads. */
    public final int getTotalScore() {
        return getScore();
    }
}
