/*
 * Serializable review result holding a float accuracy, a total count and a list of ReviewKeyword
 * entries, each able to render its own mastery label. The list starts empty, and getKeywords
 * returns that same instance rather than a copy.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class ReviewSummaryResponse implements Serializable {

   @wj3("accuracy")
   private float accuracy;

   @wj3("total_count")
   private int totalCount;

   @wj3("keywords")
   private ArrayList<ReviewKeyword> keywords = new ArrayList();

   static {
      new Companion(null);
   }

   public final float getAccuracy() {
      return this.accuracy;
   }

   public final ArrayList<ReviewKeyword> getKeywords() {
      return this.keywords;
   }

   public final int getTotalCount() {
      return this.totalCount;
   }

   public static final class Companion {
      public Companion(sd0 marker) {
      }
   }
}
