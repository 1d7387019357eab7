/*
 * Progress of a cloze exercise, held as a current value and a list of stages. Both start non-null,
 * as an empty string and an empty list, and the getters return the stored objects themselves.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ClozeProgress implements Serializable {
    @SerializedName("current")
    private String current = "";
    @SerializedName("stages")
    private ArrayList<String> stages = new ArrayList<>();

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final String getCurrent() {
        return this.current;
    }

    public final ArrayList<String> getStages() {
        return this.stages;
    }
}
