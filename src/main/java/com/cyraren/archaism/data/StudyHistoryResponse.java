/*
 * Serializable page of StudyHistoryItem rows, with the total count, page number, page size, and a
 * count of study days.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class StudyHistoryResponse implements Serializable {

   @wj3("list")
   private ArrayList<StudyHistoryItem> list = new ArrayList();

   @wj3("total")
   private int total;

   /**
    * page starts at 1 and pageSize at 20; getPage and getPageSize return these until values are
    * assigned.
    */
   @wj3("page")
   private int page = 1;

   @wj3("page_size")
   private int pageSize = 20;

   @wj3("study_days")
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
      public Companion(sd0 marker) {
      }
   }
}
