/*
 * Adds a generic payload, read from the JSON key data, to Result.
 */
package com.cyraren.archaism.utils.net;

import com.google.gson.annotations.SerializedName;

public final class HttpResult<T> extends Result {
    @SerializedName("data")
    private T data;

    public final Object getData() {
        return data;
    }
}
