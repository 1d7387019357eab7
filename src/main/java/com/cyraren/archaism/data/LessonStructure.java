/*
 * LessonStructure describes one structure entry: a title, a current flag, and a list of SubTitle
 * items. It also has public selected and index fields that carry no SerializedName key.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class LessonStructure implements Serializable {
    @SerializedName("title")
    private String title = "";

    /**
     * current is a Boolean with no initial value, so getCurrent returns null until a value is set.
     * Check it for null before unboxing.
     */
    @SerializedName("current")
    private Boolean current;

    @SerializedName("sub_title")
    private ArrayList<SubTitle> subTitle = new ArrayList<>();
    public boolean selected;
    public int index;

    public final Boolean getCurrent() {
        return this.current;
    }

    public final ArrayList<SubTitle> getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }
}
