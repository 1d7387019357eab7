/*
 * Serializable holder for one count read under the key count; getCount returns 0 until a value is
 * assigned.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ReviewCountResponse implements Serializable {

   @SerializedName("count")
   private int count;

   static {
      new Companion(null);
   }

   public final int getCount() {
      return this.count;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
