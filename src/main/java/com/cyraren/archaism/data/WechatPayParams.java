/*
 * Holds the fields of a WeChat Pay request as strings mapped from JSON keys, each returned by a
 * plain getter with no checks or conversion.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class WechatPayParams implements Serializable {

    @SerializedName("appid")
    private String appId = "";

    @SerializedName("nonceStr")
    private String nonceStr = "";

    /**
     * The Java name differs from the JSON key because package is a reserved word; unlike the other
     * fields it starts with a non-empty default, which a caller sees if nothing assigns the field.
     */
    @SerializedName("package")
    private String packageValue = "Sign=WXPay";

    @SerializedName("partnerid")
    private String partnerId = "";

    @SerializedName("prepayid")
    private String prepayId = "";

    @SerializedName("sign")
    private String sign = "";

    /**
     * The timestamp is kept as a String, so no numeric parsing happens here.
     */
    @SerializedName("timestamp")
    private String timestamp = "";

    public final String getAppId() {
        return this.appId;
    }

    public final String getNonceStr() {
        return this.nonceStr;
    }

    public final String getPackageValue() {
        return this.packageValue;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final String getPrepayId() {
        return this.prepayId;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }
}
