/*
 * Describes one card group: an id and a title plus a list of AllCardChild entries, all stored as
 * given by the constructor and never changed afterwards. Equality, hashing and the text form all
 * cover exactly those three fields, so two instances built from equal values compare equal and
 * hash alike.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AllCard implements Serializable {
    @SerializedName("id")
    private final String id;

    @SerializedName("title")
    private final String title;

    @SerializedName("children")
    private final List<AllCardChild> children;

    public AllCard(String id, String title, List<AllCardChild> children) {
        this.id = id;
        this.title = title;
        this.children = children;
    }

    public final List<AllCardChild> getChildren() {
        return this.children;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllCard)) {
            return false;
        }
        AllCard allCard = (AllCard) obj;
        return Intrinsics.areEqual(this.id, allCard.id) &&
                Intrinsics.areEqual(this.title, allCard.title) &&
                Intrinsics.areEqual(this.children, allCard.children);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, so id, title and children must all be non-null
        // or this throws NullPointerException; for example id "a", title "b" and an empty list
        // give (97*31+98)*31 + 1 = 96256.
        return this.children.hashCode() + (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        List<AllCardChild> children = this.children;
        return "AllCard(id=" + id + ", title=" + title + ", children=" + children + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
