/*
 * Holds one page of ErrorNotebookItem results together with its paging numbers, each under a wj3
 * key.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class ErrorNotebookResponse implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    /**
     * Starts as an empty list, not null.
     */
    @wj3("list")
    private ArrayList<ErrorNotebookItem> list = new ArrayList<>();

    /**
     * The defaults are page 1, page size 20 and total 0, so an object with nothing set reads as an
     * empty first page.
     */
    @wj3("page")
    private int page = 1;

    @wj3("page_size")
    private int pageSize = 20;

    @wj3("total")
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
