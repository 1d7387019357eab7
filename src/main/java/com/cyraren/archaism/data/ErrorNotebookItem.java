/*
 * Carries one error-notebook entry: the Question it refers to, ids for the entry, question,
 * appreciation and user, an error count, a state, a type and two timestamps, each under a wj3 key.
 * The getters expose a subset of these fields.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class ErrorNotebookItem implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    @wj3("appreciation_id")
    private long appreciationId;

    @wj3("create_time")
    private String createTime = "";

    @wj3("err_times")
    private int errTimes;

    @wj3("id")
    private long id;

    /**
     * Has no initializer, so it stays null until set, unlike the String fields, which start empty.
     */
    @wj3("question")
    private Question question;

    @wj3("question_id")
    private long questionId;

    /**
     * state and type are plain ints that default to 0 when nothing sets them.
     */
    @wj3("state")
    private int state;

    @wj3("type")
    private int type;

    @wj3("uid")
    private long uid;

    @wj3("update_time")
    private String updateTime = "";

    public final long getAppreciationId() {
        return this.appreciationId;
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
