/*
 * Immutable answer submission for one question: question id and type, the answer text, a
 * first-submit flag, and appreciation and daily-question ids. equals, hashCode and toString walk
 * these six fields in declaration order. So equal arguments give equal objects with equal hashes.
 */
package com.cyraren.archaism.data;

import unnamed.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SegmentCheckRequest {

   @SerializedName("question_id")
   private final long questionId;

   @SerializedName("question_type")
   private final int questionType;

   @SerializedName("answer")
   private final String answer;

   @SerializedName("is_first_submit")
   private final boolean isFirstSubmit;

   @SerializedName("appreciation_id")
   private final long appreciationId;

   @SerializedName("daily_question_id")
   private final long dailyQuestionId;

   /**
    * Keeps the arguments unchanged; both trailing ids are primitive longs, so an absent id has to
    * be passed as a number, never null.
    */
   public SegmentCheckRequest(long questionId, int questionType, String answer, boolean isFirstSubmit, long appreciationId, long dailyQuestionId) {
      this.questionId = questionId;
      this.questionType = questionType;
      this.answer = answer;
      this.isFirstSubmit = isFirstSubmit;
      this.appreciationId = appreciationId;
      this.dailyQuestionId = dailyQuestionId;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         boolean result;
         // Non-instances, null included, are unequal. Fields are compared in order, with answer
         // going through iv1.d, and the final result is the dailyQuestionId comparison itself.
         if (obj instanceof SegmentCheckRequest) {
            SegmentCheckRequest other = (SegmentCheckRequest) obj;
            if (this.questionId != other.questionId) {
               return false;
            }

            if (this.questionType != other.questionType) {
               return false;
            }

            if (!Intrinsics.areEqual(this.answer, other.answer)) {
               return false;
            }

            if (this.isFirstSubmit != other.isFirstSubmit) {
               return false;
            }

            if (this.appreciationId != other.appreciationId) {
               return false;
            }

            result = this.dailyQuestionId == other.dailyQuestionId;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Folds fields with multiplier 31, and int overflow wraps. questionId and questionType seed
      // the value, CoreUtils.combineHash folds in answer, and then the flag adds 1231 for true or
      // 1237 for false, the constants Boolean.hashCode uses. Example: questionId 0 and
      // questionType 1 pass (0*31+1)*31 = 31 as combineHash's first argument.
      return (
            (CoreUtils.combineHash(
                     (Long.hashCode(this.questionId) * 31 + this.questionType) * 31,
                     31,
                     this.answer
                  )
                  + (this.isFirstSubmit ? 1231 : 1237))
               * 31
               + Long.hashCode(this.appreciationId)
         )
         * 31
         + Long.hashCode(this.dailyQuestionId);
   }

   @Override
   public final String toString() {
      long questionId = this.questionId;
      int questionType = this.questionType;
      String answer = this.answer;
      boolean isFirstSubmit = this.isFirstSubmit;
      long appreciationId = this.appreciationId;
      long dailyQuestionId = this.dailyQuestionId;
      // A null answer is printed as the text null.
      return "SegmentCheckRequest(questionId="
         + questionId
         + ", questionType="
         + questionType
         + ", answer="
         + answer
         + ", isFirstSubmit="
         + isFirstSubmit
         + ", appreciationId="
         + appreciationId
         + ", dailyQuestionId="
         + dailyQuestionId
         + ")";
   }
}
