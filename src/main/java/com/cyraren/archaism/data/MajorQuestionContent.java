/*
 * MajorQuestionContent is a named group of MajorQuestionSentence items. name starts as "" and
 * sentence as EmptyList.INSTANCE, and no setter changes either field.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class MajorQuestionContent implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("sentence")
    private List<MajorQuestionSentence> sentence;

    public MajorQuestionContent() {
        this.name = "";
        this.sentence = EmptyList.INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final List<MajorQuestionSentence> getSentence() {
        return this.sentence;
    }
}
