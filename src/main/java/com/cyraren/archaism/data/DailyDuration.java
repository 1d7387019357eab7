/*
 * One day's duration entry: an int duration with a date string that starts empty. Only the
 * duration has a getter.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class DailyDuration implements Serializable {
    @wj3("duration")
    private int duration;
    @wj3("date")
    private String date = "";

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    public final int getDuration() {
        return this.duration;
    }
}
