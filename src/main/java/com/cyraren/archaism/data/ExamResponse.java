/*
 * Groups an exam, the next exam, a major-question count and the MajorQuestion list under wj3 keys.
 * Only the list is readable. exam and nextExam start null, while the list starts empty.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class ExamResponse implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    @wj3("exam")
    private Exam exam;

    @wj3("major_questions_count")
    private int majorQuestionsCount;

    @wj3("major_questions")
    private ArrayList<MajorQuestion> majorQuestions = new ArrayList<>();

    @wj3("next_exam")
    private Exam nextExam;

    public final ArrayList<MajorQuestion> getMajorQuestions() {
        return this.majorQuestions;
    }
}
