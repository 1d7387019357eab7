/*
 * Serializable page of StudyHistoryItem rows, with the total count, page number, page size, and a
 * count of study days.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class StudyHistoryResponse implements Serializable {

   @SerializedName("list")
   private ArrayList<StudyHistoryItem> list = new ArrayList();

   @SerializedName("total")
   private int total;

   /**
    * page starts at 1 and pageSize at 20; getPage and getPageSize return these until values are
    * assigned.
    */
   @SerializedName("page")
   private int page = 1;

   @SerializedName("page_size")
   private int pageSize = 20;

   @SerializedName("study_days")
   private int studyDays;

   static {
      new Companion(null);
   }

   public final ArrayList<StudyHistoryItem> getList() {
      return this.list;
   }

   public final int getPage() {
      return this.page;
   }

   public final int getPageSize() {
      return this.pageSize;
   }

   public final int getStudyDays() {
      return this.studyDays;
   }

   public final int getTotal() {
      return this.total;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
