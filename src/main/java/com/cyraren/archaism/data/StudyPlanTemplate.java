/*
 * Holds a study plan template: ids, an integer confirmed flag, an estimated duration, text for
 * study days, content and stage, string timestamps, and a list of weekly targets. The constructor
 * gives every string an empty value and the targets an empty list, so a new instance never returns
 * null from those getters. StudyProgressResponse reads confirmed to decide whether the template
 * counts as confirmed.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class StudyPlanTemplate implements Serializable {

    /**
     * StudyProgressResponse.isStudyTemplateConfirmed treats exactly 1 as confirmed; 0, 2 or any
     * other value counts as not confirmed.
     */
    @SerializedName("confirmed")
    private int confirmed;

    @SerializedName("create_time")
    private String createTime;

    @SerializedName("estimated_duration")
    private int estimatedDuration;

    @SerializedName("id")
    private long id;

    @SerializedName("stage_description")
    private String stageDescription;

    @SerializedName("study_content")
    private String studyContent;

    /**
     * Held as text, unlike the int studyDays in User.
     */
    @SerializedName("study_days")
    private String studyDays;

    @SerializedName("uid")
    private long uid;

    @SerializedName("update_time")
    private String updateTime;

    @SerializedName("weekly_targets")
    private ArrayList<WeeklyTarget> weeklyTargets;

    static {
        new Companion(null);
    }

    public StudyPlanTemplate() {
        ArrayList<WeeklyTarget> arrayList;
        arrayList = new ArrayList<>();
        this.weeklyTargets = arrayList;
        this.studyDays = "";
        this.studyContent = "";
        this.stageDescription = "";
        this.createTime = "";
        this.updateTime = "";
    }

    public final int getConfirmed() {
        return this.confirmed;
    }

    public final int getEstimatedDuration() {
        return this.estimatedDuration;
    }

    public final long getId() {
        return this.id;
    }

    public final String getStageDescription() {
        return this.stageDescription;
    }

    public final String getStudyContent() {
        return this.studyContent;
    }

    public final String getStudyDays() {
        return this.studyDays;
    }

    public final ArrayList getWeeklyTargets() {
        return this.weeklyTargets;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
