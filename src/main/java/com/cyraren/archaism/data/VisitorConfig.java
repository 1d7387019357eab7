/*
 * Holds the share-lesson URL read from JSON; the getter returns the stored value, which starts as
 * an empty string, and the static block only builds a stateless Companion.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;
import unnamed.JsonName;

public final class VisitorConfig implements Serializable {

    @JsonName("share_lesson_url")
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
