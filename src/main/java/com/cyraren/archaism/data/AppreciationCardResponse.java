/*
 * Wraps a single Card read from the "card" key; the field has no default, so getCard returns null
 * until a value is filled in.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * 鉴赏卡片响应
 */
public final class AppreciationCardResponse implements Serializable {
    @SerializedName("card")
    private Card card;

    public final Card getCard() { return card; }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) { }
    }

    static {
        new Companion(null);
    }
}
