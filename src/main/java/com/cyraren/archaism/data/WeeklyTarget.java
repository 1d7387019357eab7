/*
 * Weekly goal from JSON with a float min and max, a type code and a supplementary description.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class WeeklyTarget implements Serializable {

    /**
     * Min and max are returned as stored; the class neither orders nor checks them, so a reply
     * with min above max passes through unchanged.
     */
    @SerializedName("max")
    private float max;

    @SerializedName("min")
    private float min;

    @SerializedName("supplement_description")
    private String supplementDescription = "";

    @SerializedName("type")
    private int type;

    public final float getMax() {
        return this.max;
    }

    public final float getMin() {
        return this.min;
    }

    public final String getSupplementDescription() {
        return this.supplementDescription;
    }

    public final int getType() {
        return this.type;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
