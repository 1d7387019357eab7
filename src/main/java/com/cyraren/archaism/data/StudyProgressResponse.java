/*
 * Groups the data for a study overview: three StudyProgress entries, the current
 * StudyPlanTemplate, and plan lists for today and for the week. isStudyTemplateConfirmed and
 * getDisplayPlans derive display choices from these fields. Both handle missing values by falling
 * back instead of throwing.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class StudyProgressResponse implements Serializable {

    @SerializedName("appreciation_progress")
    private StudyProgress appreciationProgress;

    @SerializedName("lesson_progress")
    private StudyProgress lessonProgress;

    @SerializedName("poem_recitation_progress")
    private StudyProgress poemRecitationProgress;

    @SerializedName("study_template")
    private StudyPlanTemplate studyTemplate;

    /**
     * Starts null, while weekPlans starts as an empty list; that difference decides which list
     * getDisplayPlans picks.
     */
    @SerializedName("today_plans")
    private ArrayList<WeekPlan> todayPlans;

    @SerializedName("week_plans")
    private ArrayList<WeekPlan> weekPlans = new ArrayList<>();

    static {
        new Companion(null);
    }

    public final StudyProgress getAppreciationProgress() {
        return this.appreciationProgress;
    }

    public final StudyProgress getLessonProgress() {
        return this.lessonProgress;
    }

    public final StudyProgress getPoemRecitationProgress() {
        return this.poemRecitationProgress;
    }

    public final StudyPlanTemplate getStudyTemplate() {
        return this.studyTemplate;
    }

    /**
     * A null template counts as unconfirmed; otherwise only a confirmed value of exactly 1 returns
     * true.
     */
    public final boolean isStudyTemplateConfirmed() {
        StudyPlanTemplate studyPlanTemplate = this.studyTemplate;
        return studyPlanTemplate != null && studyPlanTemplate.getConfirmed() == 1;
    }

    // Today's plans if present, else the week's plans, else an empty list.
    public final List<WeekPlan> getDisplayPlans() {
        List list;
        list = this.todayPlans;
        // A non-null todayPlans wins even when it is empty, so an empty today list hides a filled
        // week list. EmptyList is reached only when both fields are null.
        if (list == null) {
            list = this.weekPlans;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
        }
        return list;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
