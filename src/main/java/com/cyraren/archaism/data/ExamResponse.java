/*
 * Groups an exam, the next exam, a major-question count and the MajorQuestion list under SerializedName keys.
 * Only the list is readable. exam and nextExam start null, while the list starts empty.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ExamResponse implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("exam")
    private Exam exam;

    @SerializedName("major_questions_count")
    private int majorQuestionsCount;

    @SerializedName("major_questions")
    private ArrayList<MajorQuestion> majorQuestions = new ArrayList<>();

    @SerializedName("next_exam")
    private Exam nextExam;

    public final ArrayList<MajorQuestion> getMajorQuestions() {
        return this.majorQuestions;
    }

    public final Exam getNextExam() {
        return this.nextExam;
    }
}
