/*
 * Variant of Result whose data payload is a string-keyed map of T.
 */
package com.cyraren.archaism.utils.net;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class HttpResultExt<T> extends Result {
    @SerializedName("data")
    private Map<String, ? extends T> data;
}
