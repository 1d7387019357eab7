/*
 * Carries one error-notebook entry: the Question it refers to, ids for the entry, question,
 * appreciation and user, an error count, a state, a type and two timestamps, each under a SerializedName key.
 * The getters expose a subset of these fields.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ErrorNotebookItem implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("appreciation_id")
    private long appreciationId;

    @SerializedName("create_time")
    private String createTime = "";

    @SerializedName("err_times")
    private int errTimes;

    @SerializedName("id")
    private long id;

    /**
     * Has no initializer, so it stays null until set, unlike the String fields, which start empty.
     */
    @SerializedName("question")
    private Question question;

    @SerializedName("question_id")
    private long questionId;

    /**
     * state and type are plain ints that default to 0 when nothing sets them.
     */
    @SerializedName("state")
    private int state;

    @SerializedName("type")
    private int type;

    @SerializedName("uid")
    private long uid;

    @SerializedName("update_time")
    private String updateTime = "";

    public final long getAppreciationId() {
        return this.appreciationId;
    }

    public final long getId() {
        return this.id;
    }

    public final int getErrTimes() {
        return this.errTimes;
    }

    public final Question getQuestion() {
        return this.question;
    }

    public final long getQuestionId() {
        return this.questionId;
    }

    public final int getState() {
        return this.state;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }
}
