/*
 * Progress of a cloze exercise, held as a current value and a list of stages. Both start non-null,
 * as an empty string and an empty list, and the getters return the stored objects themselves.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class ClozeProgress implements Serializable {
    @wj3("current")
    private String current = "";
    @wj3("stages")
    private ArrayList<String> stages = new ArrayList<>();

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    public final String getCurrent() {
        return this.current;
    }

    public final ArrayList<String> getStages() {
        return this.stages;
    }
}
