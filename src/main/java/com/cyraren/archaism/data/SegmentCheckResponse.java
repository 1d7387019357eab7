/*
 * Serializable grading result for one submitted answer: exam question id, a correctness flag read
 * under is_correct, a float score, and the correct answer text. The text starts as an empty string
 * rather than null.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class SegmentCheckResponse implements Serializable {

   @SerializedName("exam_question_id")
   private long examQuestionId;

   @SerializedName("is_correct")
   private boolean isCorrect;

   @SerializedName("score")
   private float score;

   @SerializedName("correct_answer")
   private String correctAnswer = "";

   static {
      new Companion(null);
   }

   public final String getCorrectAnswer() {
      return this.correctAnswer;
   }

   public final long getExamQuestionId() {
      return this.examQuestionId;
   }

   public final float getScore() {
      return this.score;
   }

   public final boolean isCorrect() {
      return this.isCorrect;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
