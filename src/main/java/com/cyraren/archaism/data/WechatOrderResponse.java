/*
 * Order reply from JSON holding the order id, order UUID and nested payment parameters; the
 * parameters start as a fresh WechatPayParams, so the getter returns a non-null object until
 * something replaces the field.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;
import unnamed.JsonName;

public final class WechatOrderResponse implements Serializable {

    @JsonName("order_id")
    private String orderId = "";

    @JsonName("order_uuid")
    private String orderUUID = "";

    @JsonName("wechat_pay_params")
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
