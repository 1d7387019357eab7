/*
 * Serializable accuracy record with total and correct counts. Only the float accuracy has a
 * getter, and it stays 0 until assigned.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class StudyHistoryLegacyStats implements Serializable {

   @SerializedName("accuracy")
   private float accuracy;

   @SerializedName("total_count")
   private int totalCount;

   @SerializedName("correct_count")
   private int correctCount;

   static {
      new Companion(null);
   }

   public final float getAccuracy() {
      return this.accuracy;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
