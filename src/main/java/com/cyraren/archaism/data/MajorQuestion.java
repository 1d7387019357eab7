/*
 * MajorQuestion pairs a MajorQuestionInfo with its list of Question items and a count. The
 * constructor makes both objects non-null, so the getters start with an empty info object and an
 * empty list.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class MajorQuestion implements Serializable {
    @SerializedName("major_question")
    private MajorQuestionInfo majorQuestionInfo;

    @SerializedName("questions")
    private ArrayList<Question> questions;

    /**
     * questionsCount is stored apart from questions.size(), and no code here keeps the two in
     * step.
     */
    @SerializedName("questions_count")
    private int questionsCount;

    public MajorQuestion() {
        this.majorQuestionInfo = new MajorQuestionInfo();
        this.questions = new ArrayList<>();
    }

    public final MajorQuestionInfo getMajorQuestionInfo() {
        return this.majorQuestionInfo;
    }

    public final ArrayList<Question> getQuestions() {
        return this.questions;
    }

    public final void setMajorQuestionInfo(MajorQuestionInfo majorQuestionInfo) {
        this.majorQuestionInfo = majorQuestionInfo;
    }

    public final void setQuestionsCount(int questionsCount) {
        this.questionsCount = questionsCount;
    }

    /** The subject (heading) of the material the mistake page attached; the server sends none here. */
    private transient String subject;

    public final String getSubject() {
        return this.subject;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    /** The major question's info under the name the exam summary reads (question count, score). */
    public final MajorQuestionInfo getSummary() {
        return getMajorQuestionInfo();
    }
}
