/*
 * Carries a list of Exam objects together with the grade, province and year values that come with
 * it, each under a SerializedName key.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ExamsResponse implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("exams")
    private ArrayList<Exam> exams = new ArrayList<>();

    /**
     * The three Integer lists hold boxed values and start empty, so an unloaded response yields
     * empty lists, not null. Each getter returns the stored list itself.
     */
    @SerializedName("grades")
    private ArrayList<Integer> grades = new ArrayList<>();

    @SerializedName("provinces")
    private ArrayList<Integer> provinces = new ArrayList<>();

    @SerializedName("years")
    private ArrayList<Integer> years = new ArrayList<>();

    public final ArrayList<Exam> getExams() {
        return this.exams;
    }

    public final ArrayList<Integer> getGrades() {
        return this.grades;
    }

    public final ArrayList<Integer> getProvinces() {
        return this.provinces;
    }

    public final ArrayList<Integer> getYears() {
        return this.years;
    }
}
