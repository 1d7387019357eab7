/*
 * Serializable summary of a mixed review round: round id, question and appreciation keyword lists,
 * a single line-keywords string and a Summary. Every field starts non-null, with empty lists, an
 * empty string and a fresh Summary. Getters hand out the live lists and objects, so a caller's
 * edits change this response.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ReviewMixedResponse implements Serializable {

   @SerializedName("round_id")
   private long roundId;

   @SerializedName("question_keywords")
   private ArrayList<String> questionKeywords = new ArrayList();

   @SerializedName("appreciation_keywords")
   private ArrayList<String> appreciationKeywords = new ArrayList();

   @SerializedName("line_keywords")
   private String lineKeywords = "";

   @SerializedName("summary")
   private Summary summary = new Summary();

   static {
      new Companion(null);
   }

   public final ArrayList<String> getAppreciationKeywords() {
      return this.appreciationKeywords;
   }

   public final String getLineKeywords() {
      return this.lineKeywords;
   }

   public final ArrayList<String> getQuestionKeywords() {
      return this.questionKeywords;
   }

   public final long getRoundId() {
      return this.roundId;
   }

   public final Summary getSummary() {
      return this.summary;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
