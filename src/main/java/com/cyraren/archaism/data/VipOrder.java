/*
 * Holds one VIP order record: amount, app, renew, type and status codes, order and trade
 * identifiers, a deposit type, start and end times as longs, creation and update times as strings,
 * and owner ids. The constructor gives the five string fields empty values so they are never null
 * on a new instance, and only status has a getter.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;
import unnamed.JsonName;

public final class VipOrder implements Serializable {

    @JsonName("amount")
    private int amount;

    @JsonName("app_type")
    private int appType;

    @JsonName("create_time")
    private String createTime;

    @JsonName("deposit_type")
    private String depositType;

    /**
     * Start and end are numeric, while create_time and update_time are held as strings.
     */
    @JsonName("end_time")
    private long endTime;

    @JsonName("id")
    private int id;

    @JsonName("order_from")
    private int orderFrom;

    @JsonName("order_id")
    private String orderId;

    @JsonName("ouid")
    private long ouid;

    @JsonName("renew_type")
    private int renewType;

    @JsonName("start_time")
    private long startTime;

    @JsonName("status")
    private int status;

    @JsonName("trade_no")
    private String tradeNo;

    @JsonName("type")
    private int type;

    @JsonName("update_time")
    private String updateTime;

    @JsonName("uid")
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
