/*
 * Serializable lesson content: the title sentence's id, the Sentence list, the Lesson and a
 * Question. Every field starts non-null, as an empty list or a fresh object. Getters expose the
 * lesson, the sentences and the title sentence id.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class SentencesResponse implements Serializable {

   @wj3("title_sentence_id")
   private long titleSentenceId;

   @wj3("sentences")
   private ArrayList<Sentence> sentences = new ArrayList();

   @wj3("lesson")
   private Lesson lesson = new Lesson();

   @wj3("question")
   private Question question = new Question();

   static {
      new Companion(null);
   }

   public final Lesson getLesson() {
      return this.lesson;
   }

   public final ArrayList<Sentence> getSentences() {
      return this.sentences;
   }

   public final long getTitleSentenceId() {
      return this.titleSentenceId;
   }

   public static final class Companion {
      public Companion(sd0 marker) {
      }
   }
}
