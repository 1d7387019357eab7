/*
 * Serializable sentence of a lesson segment: ids linking it to its lesson and segment, sort order,
 * sub-segment fields, the text, its mp3 path, a translation and keywords. Segment and
 * SentencesResponse both hold lists of these.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class Sentence implements Serializable {

   @wj3("id")
   private long id;

   @wj3("lesson_id")
   private long lessonId;

   @wj3("segment_id")
   private long segmentId;

   @wj3("sort")
   private int sort;

   @wj3("sub_segment_num")
   private String subSegmentNum = "";

   /**
    * Has no initializer, so it stays null until assigned, unlike the string fields around it that
    * start empty.
    */
   @wj3("sub_segment")
   private String subSegment;

   @wj3("sentence")
   private String sentence = "";

   @wj3("sentence_mp3")
   private String sentenceMp3 = "";

   @wj3("translation")
   private String translation = "";

   /**
    * Also starts null, so getKeywords can return null. The key is singular keyword while the field
    * is plural.
    */
   @wj3("keyword")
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
      public Companion(sd0 marker) {
      }
   }
}
