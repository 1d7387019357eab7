/*
 * Holds the share-lesson URL read from JSON; the getter returns the stored value, which starts as
 * an empty string, and the static block only builds a stateless Companion.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class VisitorConfig implements Serializable {

    @SerializedName("share_lesson_url")
    private String shareLessonUrl = "";

    public final String getShareLessonUrl() {
        return this.shareLessonUrl;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
