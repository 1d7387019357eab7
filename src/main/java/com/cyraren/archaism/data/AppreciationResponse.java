/*
 * Collects everything for one appreciation session: the appreciation itself, its cards, the full
 * card tree, questions, study items and a timestamp. Every collection starts empty rather than
 * null, while appreciation has no default and can be null; getters hand back the stored lists
 * themselves, so changes made through them change this response.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class AppreciationResponse implements Serializable {
    @SerializedName("appreciation")
    private Appreciation appreciation;

    @SerializedName("cards")
    private ArrayList<Card> cards = new ArrayList<>();

    /**
     * Starts as the shared EmptyList.INSTANCE instead of a new ArrayList, so every response
     * without its own all_cards list points at the same default object.
     */
    @SerializedName("all_cards")
    private List<AllCard> allCards = EmptyList.INSTANCE;

    @SerializedName("questions")
    private ArrayList<Question> questions = new ArrayList<>();

    @SerializedName("study")
    private ArrayList<AppreciationStudy> studies = new ArrayList<>();

    @SerializedName("timestamp")
    private int timestamp = 0;

    public AppreciationResponse() {}

    public final List<AllCard> getAllCards() {
        return this.allCards;
    }

    public final Appreciation getAppreciation() {
        return this.appreciation;
    }

    public final ArrayList<Card> getCards() {
        return this.cards;
    }

    public final ArrayList<Question> getQuestions() {
        return this.questions;
    }

    public final ArrayList getStudies() {
        return this.studies;
    }

    /** The lesson's check (mock) questions, step 4 (the "questions" key). */
    public final ArrayList getCheckQuestions() {
        return this.questions;
    }

    /** The extended poems, step 5 (the "study" key). */
    public final ArrayList getExtendedPoems() {
        return this.studies;
    }

    public final int getTimestamp() {
        return this.timestamp;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
