/*
 * Holds one card: its identifiers, texts, banner list, detail list, linked card and question list.
 * Everything is fixed at construction except type, which setType can change. Getters hand out the
 * stored lists directly, so a caller that edits a returned list edits this card. equals, hashCode
 * and toString all cover the same thirteen fields, including srcId, which has no getter and can
 * only be read through them.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import unnamed.BindingFactory;
import unnamed.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Card implements Serializable {
    @SerializedName("id")
    private final String id;
    @SerializedName("card_id")
    private final long cardId;
    @SerializedName("name")
    private final String name;
    @SerializedName("title")
    private final String title;
    @SerializedName("sentence")
    private final String sentence;
    @SerializedName("explanation")
    private final String explanation;
    @SerializedName("banners")
    private final List<CardBanner> banners;
    /**
     * This is the only non-final field. It takes part in equals and hashCode, so changing it
     * through setType while the card is held in a hash-based set, or used as a map key, leaves the
     * card filed under its old hash.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("src_id")
    private final int srcId;
    @SerializedName("details")
    private final List<CardDetail> details;
    @SerializedName("relation_card_id")
    private final long relationCardId;
    @SerializedName("relation_card_name")
    private final String relationCardName;
    @SerializedName("questions")
    private final List<Question> questions;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final List<CardBanner> getBanners() {
        return this.banners;
    }

    public final long getCardId() {
        return this.cardId;
    }

    public final List<CardDetail> getDetails() {
        return this.details;
    }

    public final String getExplanation() {
        return this.explanation;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Question> getQuestions() {
        return this.questions;
    }

    public final long getRelationCardId() {
        return this.relationCardId;
    }

    public final String getRelationCardName() {
        return this.relationCardName;
    }

    public final String getSentence() {
        return this.sentence;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Mutates the card in place; the note on type about hashed collections applies.
     */
    public final void setType(int type) {
        this.type = type;
    }

    public Card(String id, long cardId, String name, String title, String sentence, String explanation, List<CardBanner> banners, int type, int srcId, List<CardDetail> details, long relationCardId, String relationCardName, List<Question> questions) {
        this.id = id;
        this.cardId = cardId;
        this.name = name;
        this.title = title;
        this.sentence = sentence;
        this.explanation = explanation;
        this.banners = banners;
        this.type = type;
        this.srcId = srcId;
        this.details = details;
        this.relationCardId = relationCardId;
        this.relationCardName = relationCardName;
        this.questions = questions;
    }

    @Override
    public final int hashCode() {
        // id and details are dereferenced without a null check, so hashCode throws
        // NullPointerException if either is null. explanation, banners, relationCardName and
        // questions are checked and add 0 when null.
        int idHash = this.id.hashCode() * 31;
        long cardId = this.cardId;
        // cardId, folded as Long.hashCode does, is added first; then name, title and sentence are
        // chained through CoreUtils.addHash, each step with multiplier 31.
        int sentenceHash = CoreUtils.addHash(CoreUtils.addHash(CoreUtils.addHash((idHash + ((int) (cardId ^ (cardId >>> 32)))) * 31, 31, this.name), 31, this.title), 31, this.sentence);
        String explanation = this.explanation;
        int explanationHash = (sentenceHash + (explanation != null ? explanation.hashCode() : 0)) * 31;
        List<CardBanner> banners = this.banners;
        // banners, type and srcId each enter the running value before its next multiply by 31;
        // with null banners, type 0 and srcId 0 these steps only multiply.
        int srcIdHash = ((((explanationHash + (banners != null ? banners.hashCode() : 0)) * 31) + this.type) * 31 + this.srcId) * 31;
        // The details hash is added before the next multiply, which keeps the field order the same
        // as in equals.
        int detailsHash = (this.details.hashCode() + srcIdHash) * 31;
        long relationCardId = this.relationCardId;
        String relationCardName = this.relationCardName;
        int relationHash = (((detailsHash + ((int) (relationCardId ^ (relationCardId >>> 32)))) * 31) + (relationCardName != null ? relationCardName.hashCode() : 0)) * 31;
        List<Question> questions = this.questions;
        return relationHash + (questions != null ? questions.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Card) {
                Card card = (Card) obj;
                // Compares every field in declaration order with &&, so the first mismatch ends
                // the check. Banners are read through getBanners, which returns the same field.
                if (Intrinsics.areEqual(this.id, card.id) && this.cardId == card.cardId && Intrinsics.areEqual(this.name, card.name) && Intrinsics.areEqual(this.title, card.title) && Intrinsics.areEqual(this.sentence, card.sentence) && Intrinsics.areEqual(this.explanation, card.explanation) && Intrinsics.areEqual(getBanners(), card.getBanners()) && this.type == card.type && this.srcId == card.srcId && Intrinsics.areEqual(this.details, card.details) && this.relationCardId == card.relationCardId && Intrinsics.areEqual(this.relationCardName, card.relationCardName) && Intrinsics.areEqual(this.questions, card.questions)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String id = this.id;
        long cardId = this.cardId;
        String name = this.name;
        String title = this.title;
        String sentence = this.sentence;
        String explanation = this.explanation;
        List<CardBanner> banners = getBanners();
        int type = this.type;
        int srcId = this.srcId;
        List<CardDetail> details = this.details;
        long relationCardId = this.relationCardId;
        String relationCardName = this.relationCardName;
        List<Question> questions = this.questions;
        StringBuilder builder = new StringBuilder("Card(id=");
        builder.append(id);
        builder.append(", cardId=");
        builder.append(cardId);
        // The helper calls take their labels and values in field order. The final chain appends
        // relationCardName, questions and the closing parenthesis.
        BindingFactory.appendPairs(builder, ", name=", name, ", title=", title);
        BindingFactory.appendPairs(builder, ", sentence=", sentence, ", explanation=", explanation);
        builder.append(", banners=");
        builder.append(banners);
        builder.append(", type=");
        builder.append(type);
        builder.append(", srcId=");
        builder.append(srcId);
        builder.append(", details=");
        builder.append(details);
        BindingFactory.appendLong(builder, ", relationCardId=", relationCardId, ", relationCardName=");
        return builder.append(relationCardName).append(", questions=").append(questions).append(")").toString();
    }
}
