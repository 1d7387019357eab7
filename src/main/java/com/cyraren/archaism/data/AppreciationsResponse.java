/*
 * Returns appreciations together with progress: the list of entries, the current progress record
 * and a history of progress records. Both lists start empty, but progress has no default and can
 * be null, unlike the one in AppreciationProgressResponse.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * 鉴赏列表响应
 */
public final class AppreciationsResponse implements Serializable {
    @SerializedName("list")
    private ArrayList<Appreciation> list = new ArrayList<>();

    @SerializedName("progress")
    private AppreciationProgress progress;

    @SerializedName("his_list")
    private ArrayList<AppreciationProgress> hisList = new ArrayList<>();

    public final ArrayList getHisList() {
        return hisList;
    }

    public final ArrayList getList() {
        return list;
    }

    public final AppreciationProgress getProgress() { return progress; }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }

    static {
        new Companion(null);
    }
}
