/*
 * Serializable accuracy record with total and correct counts. Only the float accuracy has a
 * getter, and it stays 0 until assigned.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class StudyHistoryLegacyStats implements Serializable {

   @wj3("accuracy")
   private float accuracy;

   @wj3("total_count")
   private int totalCount;

   @wj3("correct_count")
   private int correctCount;

   static {
      new Companion(null);
   }

   public final float getAccuracy() {
      return this.accuracy;
   }

   public static final class Companion {
      public Companion(sd0 marker) {
      }
   }
}
