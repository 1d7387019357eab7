/*
 * One day's duration entry: an int duration with a date string that starts empty. Only the
 * duration has a getter.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DailyDuration implements Serializable {
    @SerializedName("duration")
    private int duration;
    @SerializedName("date")
    private String date = "";

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final int getDuration() {
        return this.duration;
    }
}
