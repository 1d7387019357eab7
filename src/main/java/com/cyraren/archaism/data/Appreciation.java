/*
 * Represents one appreciation entry, with ids, a VIP flag, descriptive strings, lists of content
 * sentences, analysis blocks and tags, and an optional video link. Strings and lists start empty
 * rather than null, so a fresh instance returns usable values, while videoUrl has no default and
 * can be null. Identity rests on id and type alone: equals and hashCode ignore every other field.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Appreciation implements Serializable {
    @SerializedName("id")
    private long id;

    @SerializedName("is_vip")
    private int isVip;

    @SerializedName("title")
    private String title = "";

    @SerializedName("heading")
    private String heading = "";

    @SerializedName("author")
    private String author = "";

    @SerializedName("dynasty")
    private String dynasty = "";

    @SerializedName("content")
    private ArrayList<AppreciationContent> content = new ArrayList<>();

    @SerializedName("analysis")
    private ArrayList<AppreciationAnalysis> analysis = new ArrayList<>();

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("tags")
    private ArrayList<String> tags = new ArrayList<>();

    @SerializedName("type")
    private int type = 0;

    @SerializedName("sort")
    private int sort;

    @SerializedName("src_id")
    private long srcId;

    @SerializedName("create_time")
    private String createTime = "";

    @SerializedName("update_time")
    private String updateTime = "";

    public Appreciation() {}

    public final ArrayList getAnalysis() {
        return this.analysis;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final ArrayList<AppreciationContent> getContent() {
        return this.content;
    }

    public final String getDynasty() {
        return this.dynasty;
    }

    public final String getHeading() {
        return this.heading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && Intrinsics.areEqual(other.getClass(), Appreciation.class)) {
            Appreciation appreciation = (Appreciation)other;
            return this.id != appreciation.id ? false : this.type == appreciation.type;
        } else {
            return false;
        }
    }

    public final long getId() {
        return this.id;
    }

    public final ArrayList getTags() {
        return this.tags;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Folds the upper 32 bits of id into the lower ones, multiplies by 31 and adds type,
        // matching the two fields equals checks; for id 5 and type 1 this gives 5*31 + 1 = 156.
        return this.type + (int) (this.id ^ this.id >>> 32) * 31;
    }

    public final int getType() {
        return this.type;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final int getIsVip() { return isVip;}

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }

    static {
        new Companion(null);
    }

}
