/*
 * Serializable wrong-answer record: question id, the user's answer, a result string, an
 * appreciation id, and the full Question.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class StudyHistoryMistake implements Serializable {

   @wj3("question_id")
   private long questionId;

   @wj3("user_answer")
   private String userAnswer = "";

   @wj3("result")
   private String result = "";

   @wj3("appreciation_id")
   private long appreciationId;

   /**
    * Has no initializer, unlike the string fields, so getQuestion returns null until a value is
    * assigned.
    */
   @wj3("question")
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
      public Companion(sd0 marker) {
      }
   }
}
