/*
 * Holds the two strings returned when an Alipay order is created: the order string under
 * "order_str" and the order id under "order_id", each starting as an empty string.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * 支付宝下单返回
 */
public final class AlipayOrderResponse implements Serializable {
    @SerializedName("order_str")
    private String orderStr = "";

    @SerializedName("order_id")
    private String orderId = "";

    public final String getOrderId() { return orderId; }

    public final String getOrderStr() { return orderStr; }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }

    static {
        new Companion(null);
    }
}
