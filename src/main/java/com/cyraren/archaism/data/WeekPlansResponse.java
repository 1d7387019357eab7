/*
 * A week's plan list with a summary and total duration from JSON; the list getter turns a missing
 * list into an empty one, so callers can iterate without a null check.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class WeekPlansResponse implements Serializable {

    @SerializedName("summary")
    private String summary = "";

    @SerializedName("total_duration")
    private int totalDuration;

    @SerializedName("week_plans")
    private ArrayList<WeekPlan> weekPlans = new ArrayList<>();

    public final String getSummary() {
        return this.summary;
    }

    public final int getTotalDuration() {
        return this.totalDuration;
    }

    // The deserializer may leave the list null when the field is absent.
    public final List<WeekPlan> getWeekPlans() {
        List list = this.weekPlans;
        // When the list is present the stored list itself is returned, not a copy, so changes made
        // through it reach this object.
        return list == null ? EmptyList.INSTANCE : list;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
