/*
 * Base response fields: a numeric code, and a message read from msg or message.
 */
package com.cyraren.archaism.utils.net;

import com.google.gson.annotations.SerializedName;

public class Result {
    @SerializedName("code")
    private int code;

    @SerializedName(value = "msg", alternate = {"message"})
    private String msg = "";

    public final int getCode() {
        return code;
    }

    /**
     * Both 0 and 200 count as success.
     */
    public final boolean isSuccess() {
        return code == 0 || code == 200;
    }
}
