/*
 * Wraps one QR code URL read from JSON, starting as an empty string; the getter returns it
 * unchanged and the static block only builds a stateless Companion.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class WechatQrCodeResponse implements Serializable {

    @SerializedName("qrcode_url")
    private String qrCodeUrl = "";

    public final String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
