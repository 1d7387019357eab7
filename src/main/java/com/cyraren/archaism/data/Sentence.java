/*
 * Serializable sentence of a lesson segment: ids linking it to its lesson and segment, sort order,
 * sub-segment fields, the text, its mp3 path, a translation and keywords. Segment and
 * SentencesResponse both hold lists of these.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Sentence implements Serializable {

   @SerializedName("id")
   private long id;

   @SerializedName("lesson_id")
   private long lessonId;

   @SerializedName("segment_id")
   private long segmentId;

   @SerializedName("sort")
   private int sort;

   @SerializedName("sub_segment_num")
   private String subSegmentNum = "";

   /**
    * Has no initializer, so it stays null until assigned, unlike the string fields around it that
    * start empty.
    */
   @SerializedName("sub_segment")
   private String subSegment;

   @SerializedName("sentence")
   private String sentence = "";

   @SerializedName("sentence_mp3")
   private String sentenceMp3 = "";

   @SerializedName("translation")
   private String translation = "";

   /**
    * Also starts null, so getKeywords can return null. The key is singular keyword while the field
    * is plural.
    */
   @SerializedName("keyword")
   private ArrayList<Keyword> keywords;

   static {
      new Companion(null);
   }

   public final long getId() {
      return this.id;
   }

   public final ArrayList<Keyword> getKeywords() {
      return this.keywords;
   }

   public final String getSentence() {
      return this.sentence;
   }

   public final String getSentenceMp3() {
      return this.sentenceMp3;
   }

   public final String getSubSegment() {
      return this.subSegment;
   }

   public final String getSubSegmentNum() {
      return this.subSegmentNum;
   }

   public final String getTranslation() {
      return this.translation;
   }

   /**
    * getClass() throws NullPointerException on null before the assignment, which keeps sentence,
    * and likewise translation below, non-null through these setters.
    */
   public final void setSentence(String sentence) {
      sentence.getClass();
      this.sentence = sentence;
   }

   public final void setTranslation(String translation) {
      translation.getClass();
      this.translation = translation;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
