/*
 * Value holder for a single entry inside an AllCard, carrying an id and a title fixed at
 * construction; equals, hashCode and toString all use both fields, so entries with the same id and
 * title are interchangeable.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AllCardChild implements Serializable {
    @SerializedName("id")
    private final String id;

    @SerializedName("title")
    private final String title;

    public AllCardChild(String id, String title) {
        this.id = id;
        this.title = title;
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
        if (!(obj instanceof AllCardChild)) {
            return false;
        }
        AllCardChild allCardChild = (AllCardChild) obj;
        return Intrinsics.areEqual(this.id, allCardChild.id) && Intrinsics.areEqual(this.title, allCardChild.title);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here or a NullPointerException is thrown; with id "a" and
        // title "b" the result is 97*31 + 98 = 3105.
        return this.title.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        return "AllCardChild(id=" + id + ", title=" + title + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
