/*
 * Carries a list of Exam objects together with the grade, province and year values that come with
 * it, each under a wj3 key.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class ExamsResponse implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    @wj3("exams")
    private ArrayList<Exam> exams = new ArrayList<>();

    /**
     * The three Integer lists hold boxed values and start empty, so an unloaded response yields
     * empty lists, not null. Each getter returns the stored list itself.
     */
    @wj3("grades")
    private ArrayList<Integer> grades = new ArrayList<>();

    @wj3("provinces")
    private ArrayList<Integer> provinces = new ArrayList<>();

    @wj3("years")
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
