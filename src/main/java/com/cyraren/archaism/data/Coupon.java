/*
 * A coupon record holding an amount, several ids, a phone number and create and update times. Only
 * amount and id have getters. The other fields are set only by their initializers here: the
 * strings start empty and the numbers at 0.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class Coupon implements Serializable {
    @wj3("amount")
    private int amount;
    @wj3("coupon_id")
    private long couponId;
    @wj3("coupon_uid")
    private long couponUid;
    @wj3("id")
    private long id;
    @wj3("phone_num")
    private String phone = "";
    @wj3("create_time")
    private String createTime = "";
    @wj3("update_time")
    private String updateTime = "";

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    public final int getAmount() {
        return this.amount;
    }

    public final long getId() {
        return this.id;
    }
}
