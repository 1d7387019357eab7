/*
 * Holds one page of ErrorNotebookItem results together with its paging numbers, each under a SerializedName
 * key.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ErrorNotebookResponse implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Starts as an empty list, not null.
     */
    @SerializedName("list")
    private ArrayList<ErrorNotebookItem> list = new ArrayList<>();

    /**
     * The defaults are page 1, page size 20 and total 0, so an object with nothing set reads as an
     * empty first page.
     */
    @SerializedName("page")
    private int page = 1;

    @SerializedName("page_size")
    private int pageSize = 20;

    @SerializedName("total")
    private int total;

    public final ArrayList<ErrorNotebookItem> getList() {
        return this.list;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getTotal() {
        return this.total;
    }
}
