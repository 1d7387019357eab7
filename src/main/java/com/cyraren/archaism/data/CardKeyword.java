/*
 * Marks one keyword inside a sentence: its text, a type string, a position and length, and a
 * related poem id. position, length and relatedPoemId are non-final, but nothing here changes them
 * after construction. length has no getter and can only be reached through equals, hashCode and
 * toString.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.BindingFactory;
import unnamed.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class CardKeyword implements Serializable {
    @SerializedName("char")
    private final String char_;
    @SerializedName("type")
    private final String type;
    @SerializedName("position")
    private int position;
    @SerializedName("length")
    private int length;
    @SerializedName("related_poem_id")
    private long relatedPoemId;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final String getChar_() {
        return this.char_;
    }

    public final int getPosition() {
        return this.position;
    }

    public final long getRelatedPoemId() {
        return this.relatedPoemId;
    }

    public final String getType() {
        return this.type;
    }

    public CardKeyword(String char_, String type, int position, int length, long relatedPoemId) {
        this.char_ = char_;
        this.type = type;
        this.position = position;
        this.length = length;
        this.relatedPoemId = relatedPoemId;
    }

    @Override
    public final int hashCode() {
        // char_ is dereferenced directly, so it must be non-null. type goes through
        // CoreUtils.addHash, then position and length are each added before a multiply by 31; with
        // running value x, position 3 and length 2 give ((x + 3) * 31 + 2) * 31.
        int lengthHash = ((CoreUtils.addHash(this.char_.hashCode() * 31, 31, this.type) + this.position) * 31 + this.length) * 31;
        long relatedPoemId = this.relatedPoemId;
        // relatedPoemId is folded to an int as Long.hashCode does by XORing its high and low
        // halves: an id of 1 folds to 1, and so does 4294967297 (2^32 + 1).
        return lengthHash + ((int) (relatedPoemId ^ (relatedPoemId >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardKeyword) {
                CardKeyword cardKeyword = (CardKeyword) obj;
                return Intrinsics.areEqual(this.char_, cardKeyword.char_) && Intrinsics.areEqual(this.type, cardKeyword.type) && this.position == cardKeyword.position && this.length == cardKeyword.length && this.relatedPoemId == cardKeyword.relatedPoemId;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String char_ = this.char_;
        String type = this.type;
        int position = this.position;
        int length = this.length;
        long relatedPoemId = this.relatedPoemId;
        // The label for char_ is written as "char=" without the underscore. appendInts then adds
        // position and length, and appendLongAndBuild adds relatedPoemId and the closing
        // parenthesis.
        StringBuilder builder = BindingFactory.startBuilder("CardKeyword(char=", char_, ", type=", type, ", position=");
        CoreUtils.appendInts(builder, position, ", length=", length, ", relatedPoemId=");
        return CoreUtils.appendLongAndBuild(builder, relatedPoemId, ")");
    }
}
