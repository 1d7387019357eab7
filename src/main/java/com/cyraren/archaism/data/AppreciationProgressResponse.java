/*
 * Wraps one AppreciationProgress under the "progress" key, starting with a fresh empty record so
 * the field is non-null before any data replaces it.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * 鉴赏进度响应
 */
public final class AppreciationProgressResponse implements Serializable {
    @SerializedName("progress")
    private AppreciationProgress progress = new AppreciationProgress();

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) { }
    }

    static {
        new Companion(null);
    }
}
