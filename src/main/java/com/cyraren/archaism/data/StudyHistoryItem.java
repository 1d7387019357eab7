/*
 * Serializable row of study history: ids for the record, user and lesson, a type, poetic line ids,
 * a title, question count, scores, accuracy, mistake ids, poetic questions, four time stamps and a
 * duration. StudyHistoryResponse carries a page of these rows.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class StudyHistoryItem implements Serializable {

   @wj3("id")
   private long id;

   @wj3("uid")
   private long uid;

   @wj3("type")
   private int type;

   @wj3("lesson_id")
   private long lessonId;

   @wj3("poetic_line_ids")
   private String poeticLineIds = "";

   @wj3("title")
   private String title = "";

   @wj3("question_count")
   private int questionCount;

   /**
    * score, totalScore and accuracy are held as strings, not numbers, so callers parse them
    * themselves; each starts as an empty string.
    */
   @wj3("score")
   private String score = "";

   @wj3("total_score")
   private String totalScore = "";

   @wj3("accuracy")
   private String accuracy = "";

   @wj3("mistake_question_ids")
   private String mistakeQuestionIds = "";

   @wj3("poetic_questions")
   private String poeticQuestions = "";

   /**
    * The four time stamps are strings as well, while duration is an int.
    */
   @wj3("start_time")
   private String startTime = "";

   @wj3("end_time")
   private String endTime = "";

   @wj3("create_time")
   private String createTime = "";

   @wj3("update_time")
   private String updateTime = "";

   @wj3("duration")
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
      public Companion(sd0 marker) {
      }
   }
}
