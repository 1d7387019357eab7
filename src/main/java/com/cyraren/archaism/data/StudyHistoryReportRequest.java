/*
 * Immutable report of one study session: a type, an optional lesson id, optional poetic line ids,
 * start and end times, and an optional correct rate. The optional fields are reference types that
 * may be null. equals, hashCode and toString all treat null as an ordinary value. The mask
 * constructor lets callers omit any of the three.
 */
package com.cyraren.archaism.data;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class StudyHistoryReportRequest {

   @SerializedName("type")
   private final int type;

   /**
    * Boxed Long so the lesson id can be absent, unlike the primitive type and times.
    */
   @SerializedName("lesson_id")
   private final Long lessonId;

   @SerializedName("poetic_line_ids")
   private final String poeticLineIds;

   @SerializedName("start_time")
   private final long startTime;

   @SerializedName("end_time")
   private final long endTime;

   @SerializedName("correct_rate")
   private final String correctRate;

   // Default-arguments constructor: set bits in the mask replace the matching optional value with null
   public StudyHistoryReportRequest(int type, Long lessonId, String poeticLineIds, long startTime, long endTime, String correctRate, int mask, DefaultConstructorMarker marker) {
      // Only bits 2, 4 and 0x20 are tested, matching argument positions 1, 2 and 5 counted from 0.
      // type, startTime and endTime always pass through, and marker is not read. Example: mask
      // 0x22 nulls lessonId and correctRate but keeps poeticLineIds, and mask 0 keeps all three.
      this(
         type,
         (mask & 2) != 0 ? null : lessonId,
         (mask & 4) != 0 ? null : poeticLineIds,
         startTime,
         endTime,
         (mask & 0x20) != 0 ? null : correctRate
      );
   }

   public StudyHistoryReportRequest(int type, Long lessonId, String poeticLineIds, long startTime, long endTime, String correctRate) {
      this.type = type;
      this.lessonId = lessonId;
      this.poeticLineIds = poeticLineIds;
      this.startTime = startTime;
      this.endTime = endTime;
      this.correctRate = correctRate;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         boolean result;
         // Non-instances, null included, are unequal. The nullable fields are compared through
         // iv1.d and the primitives with !=.
         if (obj instanceof StudyHistoryReportRequest) {
            StudyHistoryReportRequest other = (StudyHistoryReportRequest) obj;
            if (this.type != other.type) {
               return false;
            }

            if (!Intrinsics.areEqual(this.lessonId, other.lessonId)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.poeticLineIds, other.poeticLineIds)) {
               return false;
            }

            if (this.startTime != other.startTime) {
               return false;
            }

            if (this.endTime != other.endTime) {
               return false;
            }

            if (!Intrinsics.areEqual(this.correctRate, other.correctRate)) {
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
      // A null optional field adds 0 instead of calling hashCode, so requests with absent values
      // still hash. Example: type 1 with every other field null or 0 gives 31^5 = 28629151.
      return (
            (
                  (
                        (
                        Integer.hashCode(this.type) * 31
                           + (this.lessonId == null ? 0 : this.lessonId.hashCode())
                     )
                     * 31
                     + (this.poeticLineIds == null ? 0 : this.poeticLineIds.hashCode())
               )
               * 31
               + Long.hashCode(this.startTime)
            )
            * 31
            + Long.hashCode(this.endTime)
         )
         * 31
         + (this.correctRate != null ? this.correctRate.hashCode() : 0);
   }

   @Override
   public final String toString() {
      int type = this.type;
      Long lessonId = this.lessonId;
      String poeticLineIds = this.poeticLineIds;
      long startTime = this.startTime;
      long endTime = this.endTime;
      String correctRate = this.correctRate;
      // Absent optional fields are printed as the text null.
      return "StudyHistoryReportRequest(type="
         + type
         + ", lessonId="
         + lessonId
         + ", poeticLineIds="
         + poeticLineIds
         + ", startTime="
         + startTime
         + ", endTime="
         + endTime
         + ", correctRate="
         + correctRate
         + ")";
   }
}
