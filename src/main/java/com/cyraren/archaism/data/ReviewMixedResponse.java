/*
 * Serializable summary of a mixed review round: round id, question and appreciation keyword lists,
 * a single line-keywords string and a Summary. Every field starts non-null, with empty lists, an
 * empty string and a fresh Summary. Getters hand out the live lists and objects, so a caller's
 * edits change this response.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class ReviewMixedResponse implements Serializable {

   @wj3("round_id")
   private long roundId;

   @wj3("question_keywords")
   private ArrayList<String> questionKeywords = new ArrayList();

   @wj3("appreciation_keywords")
   private ArrayList<String> appreciationKeywords = new ArrayList();

   @wj3("line_keywords")
   private String lineKeywords = "";

   @wj3("summary")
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
      public Companion(sd0 marker) {
      }
   }
}
