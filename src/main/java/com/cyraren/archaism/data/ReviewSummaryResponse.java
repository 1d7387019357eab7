/*
 * Serializable review result holding a float accuracy, a total count and a list of ReviewKeyword
 * entries, each able to render its own mastery label. The list starts empty, and getKeywords
 * returns that same instance rather than a copy.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ReviewSummaryResponse implements Serializable {

   @SerializedName("accuracy")
   private float accuracy;

   @SerializedName("total_count")
   private int totalCount;

   @SerializedName("keywords")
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
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
