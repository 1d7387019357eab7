/*
 * Carries a voice answer's correctness, float score and exam question id from JSON; the id is a
 * boxed Long starting at 0, so it alone can hold null.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class VoiceReportResponse implements Serializable {

    @SerializedName("is_correct")
    private boolean isCorrect;

    @SerializedName("score")
    private float score;

    @SerializedName("exam_question_id")
    private Long examQuestionId = 0L;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
