/*
 * Wraps a DownloadItem list under the SerializedName key download_list. The list starts empty, not null, and
 * the getter returns that same list object, so edits made by callers change this response.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DownloadListResponse implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("download_list")
    private ArrayList<DownloadItem> downloadList = new ArrayList<>();

    public final ArrayList<DownloadItem> getDownloadList() {
        return this.downloadList;
    }
}
