/*
 * Image reference made of a url and a schema string under SerializedName keys, plus a public bitmap field
 * that equals, hashCode and toString ignore. The no-argument constructor goes through the mask
 * constructor, which turns both strings into empty text.
 */
package com.cyraren.archaism.data;

import android.graphics.Bitmap;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Image implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("img")
    private String url;
    public Bitmap bitmap;
    @SerializedName("schema")
    private String schema;

    public Image() {
        // Mask 3 sets bits 1 and 2, so both url and schema become "" and the passed nulls are
        // never stored.
        this(null, null, 3, null);
    }

    public final String getSchema() {
        return this.schema;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setSchema(String schema) {
        this.schema = schema;
    }

    /** An image without an action: the schema is empty (the one-argument Kotlin form). */
    public Image(String url) {
        this(url, "");
    }

    public Image(String url, String schema, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 replaces url with "" and bit 2 replaces schema with "". marker is not read.
        this((defaultsMask & 1) != 0 ? "" : url, (defaultsMask & 2) != 0 ? "" : schema);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        Image image = (Image) obj;
        // Compares url and schema through iv1.d and leaves bitmap out.
        if (!Intrinsics.areEqual(this.url, image.url) || !Intrinsics.areEqual(this.schema, image.schema)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes schema's hash plus url's hash times 31. Both strings have hashCode called on
        // them directly, so both must be non-null.
        int m = this.schema.hashCode() + (this.url.hashCode() * 31);
        return m;
    }

    @Override
    public final String toString() {
        String url = this.url;
        String schema = this.schema;
        StringBuilder sb = new StringBuilder("Image(url=");
        sb.append(url);
        sb.append(", schema=");
        sb.append(schema);
        sb.append(")");
        return sb.toString();
    }

    public Image(String url, String schema) {
        this.url = url;
        this.schema = schema;
    }
}
