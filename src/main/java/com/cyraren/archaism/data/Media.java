/*
 * Media wraps a single url string, and its equality and hash depend on that url alone.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Media implements Serializable {
    @SerializedName("url")
    private String url;

    public Media() {
        this.url = "";
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = null;
        if (obj != null) {
            cls = obj.getClass();
        }
        // Requires the exact Media class rather than instanceof; since Media is final, any other
        // Media passes this check.
        if (!Media.class.equals(cls)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((Media) obj).url);
    }

    public int hashCode() {
        // Calls url.hashCode() directly, so url must be non-null here; the constructor starts it
        // as "".
        return this.url.hashCode();
    }
}
