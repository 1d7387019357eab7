/*
 * Tracks the time spent and a click count for one item. startTiming or reset stamps startTime, and
 * refreshDuration or recordBackAction later turn the elapsed milliseconds into whole-item
 * duration. Only clickTimes and duration carry SerializedName keys.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.math.MathKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Detail implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("click_times")
    private int clickTimes;

    @SerializedName("duration")
    private int duration;
    /**
     * Transient, so Java serialization skips it. It is 0 on a new object, so startTiming or reset
     * must run before a duration is taken.
     */
    public transient long startTime;

    public final void recordBackAction() {
        // For example, 2500 ms elapsed gives 2.5f to cf2.b. Duration never drops below 1, and
        // clickTimes never drops below 0.
        this.duration = Math.max(1, MathKt.roundToInt((System.currentTimeMillis() - this.startTime) / 1000.0f));
        this.clickTimes = Math.max(0, this.clickTimes - 1);
    }

    public final void refreshDuration() {
        this.duration = Math.max(1, MathKt.roundToInt((System.currentTimeMillis() - this.startTime) / ((float) 1000)));
    }

    public final void reset() {
        this.startTime = System.currentTimeMillis();
        this.clickTimes = 0;
        this.duration = 0;
    }

    public final void startTiming() {
        this.startTime = System.currentTimeMillis();
    }

    public final int getClickTimes() {
        return this.clickTimes;
    }

    public final void setClickTimes(int clickTimes) {
        this.clickTimes = clickTimes;
    }
}
