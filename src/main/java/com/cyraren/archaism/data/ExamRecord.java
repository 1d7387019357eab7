/*
 * Holds one stored exam answer record: ids for the record, the exam, the major question, the
 * question and the user, plus a category, status, type, timestamps, result and score, each under a
 * SerializedName key. Only result and score are readable.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ExamRecord implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("create_time")
    private String createTime = "";

    @SerializedName("exam_id")
    private long examId;

    @SerializedName("id")
    private long id;

    @SerializedName("major_question_id")
    private long majorQuestionId;

    @SerializedName("question_category")
    private int questionCategory;

    @SerializedName("question_id")
    private long questionId;

    @SerializedName("result")
    private String result = "";

    /**
     * Both score and result are Strings that start empty rather than null, so score is text, not a
     * number.
     */
    @SerializedName("score")
    private String score = "";

    @SerializedName("status")
    private int status;

    @SerializedName("type")
    private int type;

    @SerializedName("uid")
    private long uid;

    @SerializedName("update_time")
    private String updateTime = "";

    public final String getResult() {
        return this.result;
    }

    public final String getScore() {
        return this.score;
    }
}
