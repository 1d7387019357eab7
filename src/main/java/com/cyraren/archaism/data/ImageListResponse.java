/*
 * Bundles a Coupon, a share URL and three Image lists (main, left and right) under SerializedName keys. Only
 * the coupon and the main list are readable.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ImageListResponse implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * coupon and shareCouponUrl start null, while the three lists start empty.
     */
    @SerializedName("coupon")
    private Coupon coupon;

    @SerializedName("img_list")
    private ArrayList<Image> imgList = new ArrayList<>();

    @SerializedName("left_img_list")
    private ArrayList<Image> leftImgList = new ArrayList<>();

    @SerializedName("right_img_list")
    private ArrayList<Image> rightImgList = new ArrayList<>();

    @SerializedName("share_coupon_url")
    private String shareCouponUrl;

    public final Coupon getCoupon() {
        return this.coupon;
    }

    public final ArrayList<Image> getImgList() {
        return this.imgList;
    }
}
