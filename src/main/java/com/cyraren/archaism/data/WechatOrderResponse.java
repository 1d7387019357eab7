/*
 * Order reply from JSON holding the order id, order UUID and nested payment parameters; the
 * parameters start as a fresh WechatPayParams, so the getter returns a non-null object until
 * something replaces the field.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class WechatOrderResponse implements Serializable {

    @SerializedName("order_id")
    private String orderId = "";

    @SerializedName("order_uuid")
    private String orderUUID = "";

    @SerializedName("wechat_pay_params")
    private WechatPayParams wechatPayParams = new WechatPayParams();

    public final String getOrderId() {
        return this.orderId;
    }

    public final WechatPayParams getWechatPayParams() {
        return this.wechatPayParams;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
