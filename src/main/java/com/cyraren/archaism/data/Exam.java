/*
 * Describes one exam paper: id, name, year, grade, province, subject, section, sort order, its
 * MajorQuestionInfo list and the user's score, each under a SerializedName key. userScore is the only field
 * with a setter, so it is the one value callers change after loading.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Exam implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("id")
    private long id;

    /**
     * Starts as an empty list, and the getter returns this same list object.
     */
    @SerializedName("major_questions")
    private ArrayList<MajorQuestionInfo> majorQuestions = new ArrayList<>();

    @SerializedName("grade")
    private int grade;

    @SerializedName("name")
    private String name = "";

    @SerializedName("paper_section")
    private int paperSection;

    @SerializedName("province")
    private int province;

    @SerializedName("sort")
    private int sort;

    @SerializedName("subject")
    private int subject;

    /**
     * Has no initializer, so it is null until it is set or loaded, unlike name, which starts
     * empty.
     */
    @SerializedName("user_score")
    private String userScore;

    @SerializedName("year")
    private int year;

    public final long getId() {
        return this.id;
    }

    public final ArrayList<MajorQuestionInfo> getMajorQuestions() {
        return this.majorQuestions;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPaperSection() {
        return this.paperSection;
    }

    public final String getUserScore() {
        return this.userScore;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    /** The paper section under the name the exam summary reads (1 poetry, 2 dictation, else prose). */
    public final int getSection() {
        return this.paperSection;
    }
}
