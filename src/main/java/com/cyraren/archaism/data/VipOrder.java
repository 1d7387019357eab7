/*
 * Holds one VIP order record: amount, app, renew, type and status codes, order and trade
 * identifiers, a deposit type, start and end times as longs, creation and update times as strings,
 * and owner ids. The constructor gives the five string fields empty values so they are never null
 * on a new instance, and only status has a getter.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class VipOrder implements Serializable {

    @SerializedName("amount")
    private int amount;

    @SerializedName("app_type")
    private int appType;

    @SerializedName("create_time")
    private String createTime;

    @SerializedName("deposit_type")
    private String depositType;

    /**
     * Start and end are numeric, while create_time and update_time are held as strings.
     */
    @SerializedName("end_time")
    private long endTime;

    @SerializedName("id")
    private int id;

    @SerializedName("order_from")
    private int orderFrom;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("ouid")
    private long ouid;

    @SerializedName("renew_type")
    private int renewType;

    @SerializedName("start_time")
    private long startTime;

    @SerializedName("status")
    private int status;

    @SerializedName("trade_no")
    private String tradeNo;

    @SerializedName("type")
    private int type;

    @SerializedName("update_time")
    private String updateTime;

    @SerializedName("uid")
    private long uid;

    static {
        new Companion(null);
    }

    public VipOrder() {
        this.orderId = "";
        this.tradeNo = "";
        this.depositType = "";
        this.createTime = "";
        this.updateTime = "";
    }

    public final int getStatus() {
        return this.status;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
