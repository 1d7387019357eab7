/*
 * Describes one dot mark on a title character: the character, its position and a dot type, exposed
 * through getters and a readable toString.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.BindingFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class TitleDot implements Serializable {

    @SerializedName("char")
    private String char_ = "";

    @SerializedName("dot_type")
    private int dotType;

    @SerializedName("position")
    private int position;

    static {
        new Companion(null);
    }

    public final String getChar() {
        return this.char_;
    }

    public final int getDotType() {
        return this.dotType;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public final String toString() {
        // Wraps the character in single quotes. BindingFactory.finishWithInt receives the builder,
        // dotType and the closing parenthesis to finish the text.
        StringBuilder sb = new StringBuilder("TitleDot(char='");
        sb.append(this.char_);
        sb.append("', position=");
        sb.append(this.position);
        sb.append(", dotType=");
        return BindingFactory.finishWithInt(sb, this.dotType, ")");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
