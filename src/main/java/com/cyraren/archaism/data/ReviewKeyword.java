/*
 * Serializable keyword entry tied to a question id, carrying a numeric mastery state that
 * getStateLabel turns into a Chinese display label.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ReviewKeyword implements Serializable {

   @SerializedName("question_id")
   private long questionId;

   @SerializedName("keyword")
   private String keyword = "";

   @SerializedName("state")
   private int state;

   static {
      new Companion(null);
   }

   public final String getKeyword() {
      return this.keyword;
   }

   public final int getState() {
      return this.state;
   }

   /**
    * State 1 gives 一般 (fair) and 2 gives 优秀 (excellent). Every other value, including the default
    * 0 and negatives, falls to 未掌握 (not mastered).
    */
   public final String getStateLabel() {
      String label;
      switch (this.state) {
         case 1:
            label = "一般";
            break;
         case 2:
            label = "优秀";
            break;
         default:
            label = "未掌握";
      }

      return label;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
