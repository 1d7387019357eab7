package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * Serializable study statistics: a total duration and per-day durations, plus three parallel
 * groups of question counts and recent accuracy. The groups are unprefixed, appreciation and
 * poetic, and all use the same QuestionCount and RecentAccuracy element types. Each list starts
 * empty, so getters return null only if a field is overwritten with null. Each getter returns the
 * live list, not a copy.
 */
public final class StatisticsResponse implements Serializable {

   /**
    * A single long total, separate from the per-day DailyDuration entries.
    */
   @SerializedName("total_duration")
   private long totalDuration;

   @SerializedName("daily_durations")
   private ArrayList<DailyDuration> dailyDurations = new ArrayList();

   /**
    * Unprefixed pair; its keys have no appreciation_ or poetic_ prefix, which tells it apart from
    * the two pairs below.
    */
   @SerializedName("question_counts")
   private ArrayList<QuestionCount> questionCounts = new ArrayList();

   @SerializedName("recent_accuracy")
   private ArrayList<RecentAccuracy> recentAccuracy = new ArrayList();

   @SerializedName("appreciation_question_counts")
   private ArrayList<QuestionCount> appreciationQuestionCounts = new ArrayList();

   @SerializedName("appreciation_recent_accuracy")
   private ArrayList<RecentAccuracy> appreciationRecentAccuracy = new ArrayList();

   @SerializedName("poetic_question_counts")
   private ArrayList<QuestionCount> poeticQuestionCounts = new ArrayList();

   @SerializedName("poetic_recent_accuracy")
   private ArrayList<RecentAccuracy> poeticRecentAccuracy = new ArrayList();

   static {
      new Companion(null);
   }

   public final ArrayList<QuestionCount> getAppreciationQuestionCounts() {
      return this.appreciationQuestionCounts;
   }

   public final ArrayList<RecentAccuracy> getAppreciationRecentAccuracy() {
      return this.appreciationRecentAccuracy;
   }

   public final ArrayList<DailyDuration> getDailyDurations() {
      return this.dailyDurations;
   }

   public final ArrayList<QuestionCount> getPoeticQuestionCounts() {
      return this.poeticQuestionCounts;
   }

   public final ArrayList<RecentAccuracy> getPoeticRecentAccuracy() {
      return this.poeticRecentAccuracy;
   }

   public final ArrayList<QuestionCount> getQuestionCounts() {
      return this.questionCounts;
   }

   public final ArrayList<RecentAccuracy> getRecentAccuracy() {
      return this.recentAccuracy;
   }

   public final long getTotalDuration() {
      return this.totalDuration;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
