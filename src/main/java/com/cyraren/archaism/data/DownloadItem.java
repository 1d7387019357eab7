/*
 * Holds one downloadable entry under wj3 keys. fileType starts as "pdf" and has no getter here,
 * and every String starts as empty text rather than null.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class DownloadItem implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    @wj3("file_type")
    private String fileType = "pdf";

    @wj3("sub_title")
    private String subTitle = "";

    @wj3("title")
    private String title = "";

    @wj3("url")
    private String url = "";

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }
}
