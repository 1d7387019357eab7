/*
 * OrderStatusResponse pairs a VipOrder with a VipUser. Both start null and have only getters, so
 * callers must check for null.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class OrderStatusResponse implements Serializable {
    @SerializedName("vip_order")
    private VipOrder vipOrder;

    @SerializedName("vip_user")
    private VipUser vipUser;

    public final VipOrder getVipOrder() {
        return this.vipOrder;
    }

    public final VipUser getVipUser() {
        return this.vipUser;
    }
}
