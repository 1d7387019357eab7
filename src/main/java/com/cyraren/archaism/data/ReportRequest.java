/*
 * Immutable request body for one finished study round: lesson and round ids, a type code, start
 * and end times, a time length and a string of line ids, each tagged with its snake_case key
 * through SerializedName. equals, hashCode and toString all walk the seven fields in declaration order. So
 * two requests built from identical arguments compare equal and hash alike.
 */
package com.cyraren.archaism.data;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReportRequest {

   @SerializedName("lesson_id")
   private final long lessonId;

   @SerializedName("round_id")
   private final long roundId;

   @SerializedName("type")
   private final int type;

   @SerializedName("start_time")
   private final long startTime;

   @SerializedName("end_time")
   private final long endTime;

   @SerializedName("time_length")
   private final long timeLength;

   @SerializedName("line_ids")
   private final String lineIds;

   /**
    * Stores the arguments exactly as given, with no range or null checks; timeLength is not
    * derived from startTime and endTime, so it can disagree with them.
    */
   public ReportRequest(long lessonId, long roundId, int type, long startTime, long endTime, long timeLength, String lineIds) {
      this.lessonId = lessonId;
      this.roundId = roundId;
      this.type = type;
      this.startTime = startTime;
      this.endTime = endTime;
      this.timeLength = timeLength;
      this.lineIds = lineIds;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         boolean result;
         // Anything that is not a ReportRequest, null included, is unequal. The primitive fields
         // are compared first and lineIds last, through iv1.d.
         if (obj instanceof ReportRequest) {
            ReportRequest other = (ReportRequest) obj;
            if (this.lessonId != other.lessonId) {
               return false;
            }

            if (this.roundId != other.roundId) {
               return false;
            }

            if (this.type != other.type) {
               return false;
            }

            if (this.startTime != other.startTime) {
               return false;
            }

            if (this.endTime != other.endTime) {
               return false;
            }

            if (this.timeLength != other.timeLength) {
               return false;
            }

            if (!Intrinsics.areEqual(this.lineIds, other.lineIds)) {
               return false;
            }

            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Folds fields in order with multiplier 31, and int overflow wraps. Long.hashCode mixes the
      // high and low 32 bits. Since type is multiplied by 31 four more times, raising type by 1
      // shifts the result by 31^4 = 923521, modulo 2^32. lineIds.hashCode() is called directly, so
      // this needs a non-null lineIds.
      return (((((Long.hashCode(this.lessonId) * 31 + Long.hashCode(this.roundId)) * 31 + Integer.hashCode(this.type)) * 31
               + Long.hashCode(this.startTime))
            * 31
            + Long.hashCode(this.endTime))
         * 31
         + Long.hashCode(this.timeLength))
      * 31
      + this.lineIds.hashCode();
   }

   @Override
   public final String toString() {
      long lessonId = this.lessonId;
      long roundId = this.roundId;
      int type = this.type;
      long startTime = this.startTime;
      long endTime = this.endTime;
      long timeLength = this.timeLength;
      String lineIds = this.lineIds;
      // A null lineIds is printed as the text null.
      return "ReportRequest(lessonId="
         + lessonId
         + ", roundId="
         + roundId
         + ", type="
         + type
         + ", startTime="
         + startTime
         + ", endTime="
         + endTime
         + ", timeLength="
         + timeLength
         + ", lineIds="
         + lineIds
         + ")";
   }
}
