/*
 * Serializable detail of a mixed review round: round id, poetic line count, the question list and
 * two keyword lists. The lists start empty rather than null. Only the question list and round id
 * have getters, and only questions can be replaced.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ReviewMixedDetailResponse implements Serializable {

   @SerializedName("round_id")
   private long roundId;

   @SerializedName("poetic_line_count")
   private int poeticLineCount;

   @SerializedName("questions")
   private ArrayList<Question> questions = new ArrayList();

   @SerializedName("question_keywords")
   private ArrayList<String> questionKeywords = new ArrayList();

   @SerializedName("appreciation_keywords")
   private ArrayList<String> appreciationKeywords = new ArrayList();

   static {
      new Companion(null);
   }

   public final ArrayList<Question> getQuestions() {
      return this.questions;
   }

   public final long getRoundId() {
      return this.roundId;
   }

   /**
    * Swaps the list reference itself with no null check, so after setQuestions(null), getQuestions
    * returns null.
    */
   public final void setQuestions(ArrayList<Question> questions) {
      this.questions = questions;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
