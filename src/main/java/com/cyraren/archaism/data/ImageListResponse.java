/*
 * Bundles a Coupon, a share URL and three Image lists (main, left and right) under wj3 keys. Only
 * the coupon and the main list are readable.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class ImageListResponse implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    /**
     * coupon and shareCouponUrl start null, while the three lists start empty.
     */
    @wj3("coupon")
    private Coupon coupon;

    @wj3("img_list")
    private ArrayList<Image> imgList = new ArrayList<>();

    @wj3("left_img_list")
    private ArrayList<Image> leftImgList = new ArrayList<>();

    @wj3("right_img_list")
    private ArrayList<Image> rightImgList = new ArrayList<>();

    @wj3("share_coupon_url")
    private String shareCouponUrl;

    public final Coupon getCoupon() {
        return this.coupon;
    }

    public final ArrayList<Image> getImgList() {
        return this.imgList;
    }
}
