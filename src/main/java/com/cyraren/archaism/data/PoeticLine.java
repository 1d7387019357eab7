/*
 * Mutable model of one poetic line inside a poem. It carries its own id, poem and source ids, a
 * state, title, author and dynasty, Quote entries, media URLs, an appreciation text, cloze and
 * handwriting questions, and a completion flag. Most strings and lists start non-null. completed
 * has no initializer and can be null. Setters exist only for id, srcId, quotes, quoteUrl and
 * clozeQuestions, so code that reshapes a line edits just those fields. List getters return raw
 * ArrayList types, so callers cast the elements themselves.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PoeticLine implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("poem_id")
    private long poemId;
    @SerializedName("src_id")
    private long srcId;
    /**
     * Starts at -1 rather than 0, so a line whose state was never filled in is distinct from any
     * line whose state is 0.
     */
    @SerializedName("state")
    private int state = -1;
    @SerializedName("title")
    private String title = "";
    @SerializedName("author")
    private String author = "";
    @SerializedName("dynasty")
    private String dynasty = "";
    @SerializedName("quote")
    private ArrayList<Quote> quotes = new ArrayList<>();
    @SerializedName("quote_url")
    private String quoteUrl = "";
    @SerializedName("img_url")
    private String imgUrl = "";
    @SerializedName("appreciation")
    private String appreciation = "";
    @SerializedName("cloze_questions")
    private ArrayList<ClozeQuestion> clozeQuestions = new ArrayList<>();
    /**
     * The key is singular (handwriting_question) even though the field is a list of strings.
     */
    @SerializedName("handwriting_question")
    private ArrayList<String> handwritingQuestions = new ArrayList<>();
    /**
     * Boxed Boolean, so it has three states: true, false, or null when not provided.
     */
    @SerializedName("completed")
    private Boolean completed;

    static {
        new Companion(null);
    }

    public final String getAuthor() {
        return this.author;
    }

    public final ArrayList getClozeQuestions() {
        return this.clozeQuestions;
    }

    public final Boolean getCompleted() {
        return this.completed;
    }

    public final String getDynasty() {
        return this.dynasty;
    }

    public final ArrayList getHandwritingQuestions() {
        return this.handwritingQuestions;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final long getPoemId() {
        return this.poemId;
    }

    public final String getQuoteUrl() {
        return this.quoteUrl;
    }

    /** Same as getQuotes (PoemLessonFragment's original-text panel). */
    public final ArrayList quotes() {
        return getQuotes();
    }

    public final ArrayList getQuotes() {
        return this.quotes;
    }

    public final long getSrcId() {
        return this.srcId;
    }

    public final int getState() {
        return this.state;
    }

    public final String getTitle() {
        return this.title;
    }

    /** A line built on the device (the review's recite detour) takes its poem, title and text from a question. */
    public final void setPoemId(long poemId) {
        this.poemId = poemId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    /** The line's text as the question gives it; the server sends none. */
    private transient String text = "";

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    /**
     * Like the other setters here, this assigns the argument with no null check. After a null is
     * set, the matching getter returns null despite the non-null default.
     */
    public final void setClozeQuestions(ArrayList clozeQuestions) {
        this.clozeQuestions = clozeQuestions;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setQuoteUrl(String quoteUrl) {
        this.quoteUrl = quoteUrl;
    }

    public final void setQuotes(ArrayList quotes) {
        this.quotes = quotes;
    }

    public final void setSrcId(long srcId) {
        this.srcId = srcId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
