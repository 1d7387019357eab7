/*
 * Serializable wrong-answer record: question id, the user's answer, a result string, an
 * appreciation id, and the full Question.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class StudyHistoryMistake implements Serializable {

   @SerializedName("question_id")
   private long questionId;

   @SerializedName("user_answer")
   private String userAnswer = "";

   @SerializedName("result")
   private String result = "";

   @SerializedName("appreciation_id")
   private long appreciationId;

   /**
    * Has no initializer, unlike the string fields, so getQuestion returns null until a value is
    * assigned.
    */
   @SerializedName("question")
   private Question question;

   static {
      new Companion(null);
   }

   public final long getAppreciationId() {
      return this.appreciationId;
   }

   public final Question getQuestion() {
      return this.question;
   }

   public final long getQuestionId() {
      return this.questionId;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
