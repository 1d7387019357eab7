/*
 * Holds one banner of a card: an int id with a title and a url, all fixed at construction. equals,
 * hashCode and toString cover all three fields.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.BindingFactory;
import unnamed.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class CardBanner implements Serializable {
    @SerializedName("id")
    private final int id;
    @SerializedName("title")
    private final String title;
    @SerializedName("url")
    private final String url;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public CardBanner(int id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    @Override
    public final int hashCode() {
        // Starts from id * 31 and passes title through CoreUtils.addHash. The url's hash is added
        // last with no null check, so a null url makes hashCode throw NullPointerException.
        int titleHash = CoreUtils.addHash(this.id * 31, 31, this.title);
        return this.url.hashCode() + titleHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardBanner) {
                CardBanner cardBanner = (CardBanner) obj;
                return this.id == cardBanner.id && Intrinsics.areEqual(this.title, cardBanner.title) && Intrinsics.areEqual(this.url, cardBanner.url);
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String title = this.title;
        String url = this.url;
        // BindingFactory.appendAndBuild receives the builder already holding id and title, plus
        // the url value and the closing parenthesis.
        return BindingFactory.appendAndBuild(new StringBuilder("CardBanner(id=").append(id).append(", title=").append(title).append(", url="), url, ")");
    }
}
