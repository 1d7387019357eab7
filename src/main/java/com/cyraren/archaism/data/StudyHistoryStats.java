/*
 * Serializable study summary: total and correct counts, a float correct rate and a lesson
 * duration. correctRate is stored on its own and is not computed here from the two counts, so the
 * values can disagree.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class StudyHistoryStats implements Serializable {

   @wj3("total_count")
   private int totalCount;

   @wj3("correct_count")
   private int correctCount;

   @wj3("correct_rate")
   private float correctRate;

   @wj3("lesson_duration")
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
      public Companion(sd0 marker) {
      }
   }
}
