/*
 * Wraps a single PoemResponse under the key more_poem. getMorePoem returns null when that key was
 * never filled in.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PoemMoreResponse implements Serializable {

    @SerializedName("more_poem")
    private PoemResponse morePoem;

    static {
        new Companion(null);
    }

    public final PoemResponse getMorePoem() {
        return this.morePoem;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
