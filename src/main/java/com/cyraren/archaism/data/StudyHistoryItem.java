/*
 * Serializable row of study history: ids for the record, user and lesson, a type, poetic line ids,
 * a title, question count, scores, accuracy, mistake ids, poetic questions, four time stamps and a
 * duration. StudyHistoryResponse carries a page of these rows.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class StudyHistoryItem implements Serializable {

   @SerializedName("id")
   private long id;

   @SerializedName("uid")
   private long uid;

   @SerializedName("type")
   private int type;

   @SerializedName("lesson_id")
   private long lessonId;

   @SerializedName("poetic_line_ids")
   private String poeticLineIds = "";

   @SerializedName("title")
   private String title = "";

   @SerializedName("question_count")
   private int questionCount;

   /**
    * score, totalScore and accuracy are held as strings, not numbers, so callers parse them
    * themselves; each starts as an empty string.
    */
   @SerializedName("score")
   private String score = "";

   @SerializedName("total_score")
   private String totalScore = "";

   @SerializedName("accuracy")
   private String accuracy = "";

   @SerializedName("mistake_question_ids")
   private String mistakeQuestionIds = "";

   @SerializedName("poetic_questions")
   private String poeticQuestions = "";

   /**
    * The four time stamps are strings as well, while duration is an int.
    */
   @SerializedName("start_time")
   private String startTime = "";

   @SerializedName("end_time")
   private String endTime = "";

   @SerializedName("create_time")
   private String createTime = "";

   @SerializedName("update_time")
   private String updateTime = "";

   @SerializedName("duration")
   private int duration;

   static {
      new Companion(null);
   }

   public final String getAccuracy() {
      return this.accuracy;
   }

   public final int getDuration() {
      return this.duration;
   }

   public final String getEndTime() {
      return this.endTime;
   }

   public final long getId() {
      return this.id;
   }

   public final int getQuestionCount() {
      return this.questionCount;
   }

   public final String getScore() {
      return this.score;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getTotalScore() {
      return this.totalScore;
   }

   public final int getType() {
      return this.type;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
