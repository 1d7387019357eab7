/*
 * Serializable study summary: total and correct counts, a float correct rate and a lesson
 * duration. correctRate is stored on its own and is not computed here from the two counts, so the
 * values can disagree.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class StudyHistoryStats implements Serializable {

   @SerializedName("total_count")
   private int totalCount;

   @SerializedName("correct_count")
   private int correctCount;

   @SerializedName("correct_rate")
   private float correctRate;

   @SerializedName("lesson_duration")
   private int lessonDuration;

   static {
      new Companion(null);
   }

   public final float getCorrectRate() {
      return this.correctRate;
   }

   public final int getLessonDuration() {
      return this.lessonDuration;
   }

   public final int getTotalCount() {
      return this.totalCount;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
