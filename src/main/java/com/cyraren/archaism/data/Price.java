/*
 * One purchase option read from JSON. It holds the period in days and as text, platform and app
 * type codes, display messages, original and discount prices as integers, an Apple product id,
 * auto-renew settings, sort and highlight values, and timestamps as strings. Only id and
 * discountPrice have getters. toString is the only other behaviour and prints every field.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.CoreUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Price implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("days")
    private int days;
    @SerializedName("period")
    private String period = "";
    @SerializedName("platform")
    private int platform;
    /**
     * Kept as an int code like isShow and highlight, not as a boolean.
     */
    @SerializedName("only_present")
    private int onlyPresent;
    @SerializedName("top_msg")
    private String topMsg = "";
    @SerializedName("bottom_msg")
    private String bottomMsg = "";
    @SerializedName("bottom_line")
    private int bottomLine;
    /**
     * Prices are whole integers. The same applies to discountPrice and autoRenewAmount.
     */
    @SerializedName("original_price")
    private int originalPrice;
    @SerializedName("discount_price")
    private int discountPrice;
    @SerializedName("apple_product_id")
    private String appleProductId = "";
    @SerializedName("highlight")
    private int highlight;
    @SerializedName("sort")
    private int sort;
    @SerializedName("desc_text")
    private String descText = "";
    @SerializedName("auto_renew_days")
    private int autoRenewDays;
    @SerializedName("auto_renew_amount")
    private int autoRenewAmount;
    @SerializedName("is_show")
    private int isShow;
    @SerializedName("app_type")
    private int appType;
    @SerializedName("create_time")
    private String createTime = "";
    @SerializedName("update_time")
    private String updateTime = "";

    static {
        new Companion(null);
    }

    public final int getDiscountPrice() {
        return this.discountPrice;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Prints all twenty fields in declaration order. String fields are wrapped in single quotes
     * and numbers are not. The CoreUtils calls receive the labels and values for id and days,
     * originalPrice and discountPrice, autoRenewDays and autoRenewAmount, and isShow and appType,
     * between the direct appends. Adding or reordering a field means editing both kinds of call so
     * the labels stay in step.
     */
    @Override
    public final String toString() {
        int id = this.id;
        int days = this.days;
        String period = this.period;
        int platform = this.platform;
        int onlyPresent = this.onlyPresent;
        String topMsg = this.topMsg;
        String bottomMsg = this.bottomMsg;
        int bottomLine = this.bottomLine;
        int originalPrice = this.originalPrice;
        int discountPrice = this.discountPrice;
        String appleProductId = this.appleProductId;
        int highlight = this.highlight;
        int sort = this.sort;
        String descText = this.descText;
        int autoRenewDays = this.autoRenewDays;
        int autoRenewAmount = this.autoRenewAmount;
        int isShow = this.isShow;
        int appType = this.appType;
        String createTime = this.createTime;
        String updateTime = this.updateTime;
        StringBuilder builder = CoreUtils.newBuilder(id, days, "Price(id=", ", days=", ", period='");
        builder.append(period);
        builder.append("', platform=");
        builder.append(platform);
        builder.append(", onlyPresent=");
        builder.append(onlyPresent);
        builder.append(", topMsg='");
        builder.append(topMsg);
        builder.append("', bottomMsg='");
        builder.append(bottomMsg);
        builder.append("', bottomLine=");
        builder.append(bottomLine);
        builder.append(", originalPrice=");
        CoreUtils.appendPair(builder, originalPrice, ", discountPrice=", discountPrice, ", appleProductId='");
        builder.append(appleProductId);
        builder.append("', highlight=");
        builder.append(highlight);
        builder.append(", sort=");
        builder.append(sort);
        builder.append(", descText='");
        builder.append(descText);
        builder.append("', autoRenewDays=");
        CoreUtils.appendPair(builder, autoRenewDays, ", autoRenewAmount=", autoRenewAmount, ", isShow=");
        CoreUtils.appendPair(builder, isShow, ", appType=", appType, ", createTime='");
        builder.append(createTime);
        builder.append("', updateTime='");
        builder.append(updateTime);
        builder.append("')");
        return builder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
