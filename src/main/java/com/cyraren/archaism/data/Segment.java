/*
 * Serializable text segment with id, sort order, name, name number and its Sentence list. The list
 * is read under the key sentences into the field sentence.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class Segment implements Serializable {

   @wj3("id")
   private long id;

   @wj3("sort")
   private int sort;

   @wj3("name")
   private String name = "";

   @wj3("name_num")
   private String nameNum = "";

   /**
    * Public and mutable, with no key annotation, unlike the other fields.
    */
   public int index;

   @wj3("sentences")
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
      public Companion(sd0 marker) {
      }
   }
}
