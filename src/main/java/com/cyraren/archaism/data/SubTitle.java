/*
 * Holds a named subtitle entry with a list of content strings and a nullable current flag. It also
 * has public index, length, text and highlighted fields that carry no key annotation and can be
 * assigned directly.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class SubTitle implements Serializable {

    @SerializedName("content")
    private ArrayList<String> content;
    public int index;

    /**
     * Boxed Boolean, so null stays distinct from false, and setCurrent accepts null as well.
     */
    @SerializedName("current")
    private Boolean current;
    public boolean highlighted;
    public int length;

    @SerializedName("name")
    private String name;
    public String text;

    static {
        new Companion(null);
    }

    /**
     * Fills content, name and text with empty values; current stays null, and index, length and
     * highlighted start at 0 and false.
     */
    public SubTitle() {
        ArrayList<String> arrayList;
        arrayList = new ArrayList<>();
        this.content = arrayList;
        this.name = "";
        this.text = "";
    }

    public final ArrayList getContent() {
        return this.content;
    }

    public final Boolean getCurrent() {
        return this.current;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCurrent(Boolean bool) {
        this.current = bool;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
