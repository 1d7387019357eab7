/*
 * One poem read from JSON: id, title, author, dynasty, grade code, its content as Quote entries,
 * an analysis list, and timestamps kept as strings. Strings and content start as empty values,
 * while analysis has no initializer and can be null. The content and analysis getters return raw
 * List types, so callers cast elements to Quote and AnalysisText themselves.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PoemResponse implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title = "";
    @SerializedName("author")
    private String author = "";
    @SerializedName("dynasty")
    private String dynasty = "";
    @SerializedName("grade_code")
    private int gradeCode;
    @SerializedName("content")
    private ArrayList<Quote> content = new ArrayList<>();
    @SerializedName("analysis")
    private List<AnalysisText> analysis;
    @SerializedName("create_time")
    private String createTime = "";
    @SerializedName("update_time")
    private String updateTime = "";

    static {
        new Companion(null);
    }

    public final List getAnalysis() {
        return this.analysis;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final ArrayList getContent() {
        return this.content;
    }

    public final String getDynasty() {
        return this.dynasty;
    }

    public final String getTitle() {
        return this.title;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
