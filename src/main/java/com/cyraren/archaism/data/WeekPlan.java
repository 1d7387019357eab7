/*
 * One scheduled item of a weekly plan read from JSON: ids, lesson, timing, ordering and status
 * fields, with getters for most of them. Numeric fields start at 0 and text fields at an empty
 * string, and the only derived value is the finished flag computed from status.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class WeekPlan implements Serializable {

    @SerializedName("duration")
    private int duration;

    @SerializedName("id")
    private long id;

    @SerializedName("lesson_id")
    private long lessonId;

    @SerializedName("lesson_name")
    private String lessonName = "";

    /**
     * This time, like the create and update times, is kept as a raw string; nothing in the class
     * parses it.
     */
    @SerializedName("scheduled_execution_time")
    private String scheduledExecutionTime = "";

    /**
     * The sort value is returned as stored; ordering plans by it is left to callers.
     */
    @SerializedName("sort")
    private int sort;

    @SerializedName("status")
    private int status;

    @SerializedName("sub_type")
    private int subType;

    @SerializedName("summary")
    private String summary = "";

    @SerializedName("supplement_description")
    private String supplementDescription = "";

    @SerializedName("type")
    private int type;

    @SerializedName("uid")
    private long uid;

    @SerializedName("create_time")
    private String createTime = "";

    @SerializedName("update_time")
    private String updateTime = "";

    public final int getDuration() {
        return this.duration;
    }

    public final long getId() {
        return this.id;
    }

    public final long getLessonId() {
        return this.lessonId;
    }

    public final String getLessonName() {
        return this.lessonName;
    }

    public final String getScheduledExecutionTime() {
        return this.scheduledExecutionTime;
    }

    public final int getSort() {
        return this.sort;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getSubType() {
        return this.subType;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Only status 1 counts as finished; the default 0 and every other value, including negatives,
     * give false.
     */
    public final boolean isFinished() {
        return this.status == 1;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
