/*
 * A coupon record holding an amount, several ids, a phone number and create and update times. Only
 * amount and id have getters. The other fields are set only by their initializers here: the
 * strings start empty and the numbers at 0.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Coupon implements Serializable {
    @SerializedName("amount")
    private int amount;
    @SerializedName("coupon_id")
    private long couponId;
    @SerializedName("coupon_uid")
    private long couponUid;
    @SerializedName("id")
    private long id;
    @SerializedName("phone_num")
    private String phone = "";
    @SerializedName("create_time")
    private String createTime = "";
    @SerializedName("update_time")
    private String updateTime = "";

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final int getAmount() {
        return this.amount;
    }

    public final long getId() {
        return this.id;
    }
}
