/*
 * Serializable text segment with id, sort order, name, name number and its Sentence list. The list
 * is read under the key sentences into the field sentence.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Segment implements Serializable {

   @SerializedName("id")
   private long id;

   @SerializedName("sort")
   private int sort;

   @SerializedName("name")
   private String name = "";

   @SerializedName("name_num")
   private String nameNum = "";

   /**
    * Public and mutable, with no key annotation, unlike the other fields.
    */
   public int index;

   @SerializedName("sentences")
   private ArrayList<Sentence> sentence = new ArrayList();

   static {
      new Companion(null);
   }

   public final String getName() {
      return this.name;
   }

   public final String getNameNum() {
      return this.nameNum;
   }

   public final ArrayList<Sentence> getSentence() {
      return this.sentence;
   }

   /**
    * getClass() throws NullPointerException on a null argument before the assignment, so this
    * setter never leaves nameNum null.
    */
   public final void setNameNum(String nameNum) {
      nameNum.getClass();
      this.nameNum = nameNum;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
