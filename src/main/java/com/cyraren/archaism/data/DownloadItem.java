/*
 * Holds one downloadable entry under SerializedName keys. fileType starts as "pdf" and has no getter here,
 * and every String starts as empty text rather than null.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DownloadItem implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("file_type")
    private String fileType = "pdf";

    @SerializedName("sub_title")
    private String subTitle = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("url")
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
