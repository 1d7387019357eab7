/*
 * Serializable holder for one count read under the key count; getCount returns 0 until a value is
 * assigned.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class ReviewCountResponse implements Serializable {

   @wj3("count")
   private int count;

   static {
      new Companion(null);
   }

   public final int getCount() {
      return this.count;
   }

   public static final class Companion {
      public Companion(sd0 marker) {
      }
   }
}
