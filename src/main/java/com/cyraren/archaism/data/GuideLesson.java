/*
 * Immutable lesson built from a name, articles, questions, cards and an optional video URL, all
 * set once through the constructor. equals, hashCode and toString each cover all six fields. A
 * second constructor passes a null videoUrl when a flag bit asks for that default.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import unnamed.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class GuideLesson implements Serializable {

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("article")
    private final List<Article> article;

    @SerializedName("cards")
    private final List<Card> cards;

    @SerializedName("id")
    private final long id;

    @SerializedName("name")
    private final String name;

    @SerializedName("questions")
    private final List<Question> questions;

    @SerializedName("video_url")
    private final String videoUrl;

    /**
     * Stores the given list references as they are, so later changes to those lists show through
     * the getters.
     */
    public GuideLesson(long id, String name, List<Article> article, List<Question> questions, List<Card> cards, String videoUrl) {
        this.id = id;
        this.name = name;
        this.article = article;
        this.questions = questions;
        this.cards = cards;
        this.videoUrl = videoUrl;
    }

    public final List<Article> getArticle() {
        return this.article;
    }

    public final List<Card> getCards() {
        return this.cards;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Question> getQuestions() {
        return this.questions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideLesson)) {
            return false;
        }
        GuideLesson guideLesson = (GuideLesson) obj;
        // Compares id by value and the other five fields through iv1.d.
        if (this.id != guideLesson.id || !Intrinsics.areEqual(this.name, guideLesson.name) || !Intrinsics.areEqual(this.article, guideLesson.article) || !Intrinsics.areEqual(this.questions, guideLesson.questions) || !Intrinsics.areEqual(this.cards, guideLesson.cards) || !Intrinsics.areEqual(this.videoUrl, guideLesson.videoUrl)) {
            return false;
        }
        return true;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public final int hashCode() {
        // Built from the inside out. The id is folded by XOR of its halves and multiplied by 31,
        // then CoreUtils.combineHash mixes in the name. article, questions and cards are each
        // added and multiplied by 31 in turn, and videoUrl is added last, counting 0 when null.
        // The three lists have hashCode called on them directly, so they must be non-null here.
        int m = (this.videoUrl == null ? 0 : this.videoUrl.hashCode()) + (this.cards.hashCode() + (this.questions.hashCode() + (this.article.hashCode() + CoreUtils.combineHash(((int) (this.id ^ (this.id >>> 32))) * 31, 31, this.name)) * 31) * 31) * 31;
        return m;
    }

    @Override
    public final String toString() {
        // Each list is appended through its own toString, so the element types' text shows up
        // inside the result.
        long id = this.id;
        String name = this.name;
        List<Article> article = this.article;
        List<Question> questions = this.questions;
        List<Card> cards = this.cards;
        String videoUrl = this.videoUrl;
        StringBuilder sb = new StringBuilder("GuideLesson(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", article=");
        sb.append(article);
        sb.append(", questions=");
        sb.append(questions);
        sb.append(", cards=");
        sb.append(cards);
        sb.append(", videoUrl=");
        sb.append(videoUrl);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 32 of defaultsMask makes videoUrl null whatever value was passed. Other bits have no
     * effect, and marker is not read. For example, mask 32 with "v.mp4" builds a lesson whose
     * videoUrl is null.
     */
    public GuideLesson(long id, String name, List article, List questions, List cards, String videoUrl, int defaultsMask, DefaultConstructorMarker marker) {
        this(id, name, article, questions, cards, (defaultsMask & 32) != 0 ? null : videoUrl);
    }
}
