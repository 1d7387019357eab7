/*
 * One scheduled item of a weekly plan read from JSON: ids, lesson, timing, ordering and status
 * fields, with getters for most of them. Numeric fields start at 0 and text fields at an empty
 * string, and the only derived value is the finished flag computed from status.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;
import unnamed.JsonName;

public final class WeekPlan implements Serializable {

    @JsonName("duration")
    private int duration;

    @JsonName("id")
    private long id;

    @JsonName("lesson_id")
    private long lessonId;

    @JsonName("lesson_name")
    private String lessonName = "";

    /**
     * This time, like the create and update times, is kept as a raw string; nothing in the class
     * parses it.
     */
    @JsonName("scheduled_execution_time")
    private String scheduledExecutionTime = "";

    /**
     * The sort value is returned as stored; ordering plans by it is left to callers.
     */
    @JsonName("sort")
    private int sort;

    @JsonName("status")
    private int status;

    @JsonName("sub_type")
    private int subType;

    @JsonName("summary")
    private String summary = "";

    @JsonName("supplement_description")
    private String supplementDescription = "";

    @JsonName("type")
    private int type;

    @JsonName("uid")
    private long uid;

    @JsonName("create_time")
    private String createTime = "";

    @JsonName("update_time")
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
