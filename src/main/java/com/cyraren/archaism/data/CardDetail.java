/*
 * Wraps a card detail's list of CardContent entries. equals compares the lists through
 * Intrinsics.areEqual, and hashCode is the list's own hash, so both follow the entries' own
 * equals and hashCode.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class CardDetail implements Serializable {
    @SerializedName("content")
    private final List<CardContent> content;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final List<CardContent> getContent() {
        return this.content;
    }

    public CardDetail(List<CardContent> content) {
        this.content = content;
    }

    @Override
    public final int hashCode() {
        // Requires content to be non-null, or this throws NullPointerException.
        return this.content.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CardDetail) && Intrinsics.areEqual(this.content, ((CardDetail) obj).content);
        }
        return true;
    }

    @Override
    public final String toString() {
        return "CardDetail(content=" + this.content + ")";
    }
}
