/*
 * Serializable lesson content: the title sentence's id, the Sentence list, the Lesson and a
 * Question. Every field starts non-null, as an empty list or a fresh object. Getters expose the
 * lesson, the sentences and the title sentence id.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class SentencesResponse implements Serializable {

   @SerializedName("title_sentence_id")
   private long titleSentenceId;

   @SerializedName("sentences")
   private ArrayList<Sentence> sentences = new ArrayList();

   @SerializedName("lesson")
   private Lesson lesson = new Lesson();

   @SerializedName("question")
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
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
