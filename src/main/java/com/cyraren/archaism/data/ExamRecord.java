/*
 * Holds one stored exam answer record: ids for the record, the exam, the major question, the
 * question and the user, plus a category, status, type, timestamps, result and score, each under a
 * wj3 key. Only result and score are readable.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class ExamRecord implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    @wj3("create_time")
    private String createTime = "";

    @wj3("exam_id")
    private long examId;

    @wj3("id")
    private long id;

    @wj3("major_question_id")
    private long majorQuestionId;

    @wj3("question_category")
    private int questionCategory;

    @wj3("question_id")
    private long questionId;

    @wj3("result")
    private String result = "";

    /**
     * Both score and result are Strings that start empty rather than null, so score is text, not a
     * number.
     */
    @wj3("score")
    private String score = "";

    @wj3("status")
    private int status;

    @wj3("type")
    private int type;

    @wj3("uid")
    private long uid;

    @wj3("update_time")
    private String updateTime = "";

    public final String getResult() {
        return this.result;
    }

    public final String getScore() {
        return this.score;
    }
}
