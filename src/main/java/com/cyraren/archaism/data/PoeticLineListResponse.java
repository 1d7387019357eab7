/*
 * One page of poetic lines, with a total count and a has-more flag. Only the list is exposed, and
 * it starts empty.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PoeticLineListResponse implements Serializable {

    @SerializedName("list")
    private ArrayList<PoeticLine> list = new ArrayList<>();

    @SerializedName("total_count")
    private int totalCount;

    @SerializedName("has_more")
    private boolean hasMore;

    static {
        new Companion(null);
    }

    public final ArrayList<PoeticLine> getList() {
        return this.list;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
