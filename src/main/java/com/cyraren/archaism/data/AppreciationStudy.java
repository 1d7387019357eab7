/*
 * Describes one study item linked to an appreciation: title, heading, author, dynasty, source id,
 * content lines, a contrast section with its heading and analysis blocks, and related questions.
 * Strings and lists all default to empty, so a fresh instance returns empty values instead of
 * null. Getters return the stored lists themselves, not copies.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * 鉴赏学习内容
 */
public final class AppreciationStudy implements Serializable {
    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title = "";

    @SerializedName("heading")
    private String heading = "";

    @SerializedName("author")
    private String author = "";

    @SerializedName("dynasty")
    private String dynasty = "";

    /**
     * srcId is a String here, whereas Appreciation declares its src_id as a long.
     */
    @SerializedName("src_id")
    private String srcId = "";

    @SerializedName("content")
    private ArrayList<String> content = new ArrayList<>();

    @SerializedName("contrast_heading")
    private String contrastHeading = "";

    /**
     * contrast reuses AppreciationAnalysis, so each contrast block has the same type, src, alt and
     * texts shape as an appreciation's analysis.
     */
    @SerializedName("contrast")
    private ArrayList<AppreciationAnalysis> contrast = new ArrayList<>();

    @SerializedName("questions")
    private ArrayList<Question> questions = new ArrayList<>();

    @SerializedName("appreciation_id")
    private long appreciationId;

    @SerializedName("create_time")
    private String createTime = "";

    @SerializedName("update_time")
    private String updateTime = "";

    public final String getAuthor() {
        return this.author;
    }

    public final ArrayList getContent() {
        return this.content;
    }

    public final ArrayList getContrast() {
        return this.contrast;
    }

    public final String getContrastHeading() {
        return this.contrastHeading;
    }

    public final String getDynasty() {
        return this.dynasty;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final ArrayList getQuestions() {
        return this.questions;
    }

    public final String getTitle() {
        return this.title;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
