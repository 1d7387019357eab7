/*
 * Purchase options payload holding a VIP flag, an optional coupon and VIP user record, and
 * separate Price lists for two payment channels. Both lists start empty. userCoupon and vipUser
 * have no initializer and can be null.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PricesResponse implements Serializable {
    @SerializedName("is_vip")
    private boolean isVip;
    @SerializedName("user_coupon")
    private Coupon userCoupon;
    @SerializedName("vip_user")
    private VipUser vipUser;
    @SerializedName("alipay_options")
    private ArrayList<Price> alipayOptions = new ArrayList<>();
    @SerializedName("wechat_options")
    private ArrayList<Price> wechatOptions = new ArrayList<>();

    static {
        new Companion(null);
    }

    public final ArrayList getAlipayOptions() {
        return this.alipayOptions;
    }

    /**
     * May return null when no coupon was provided.
     */
    public final Coupon getUserCoupon() {
        return this.userCoupon;
    }

    public final ArrayList getWechatOptions() {
        return this.wechatOptions;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
