/*
 * Holds a user's VIP membership: ids, app and renew types, start and end times as longs, and
 * create and update times as strings. User keeps one through setVipUser, and only endTime has a
 * getter.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;
import unnamed.JsonName;

public final class VipUser implements Serializable {

    @JsonName("app_type")
    private int appType;

    @JsonName("create_time")
    private String createTime;

    @JsonName("end_time")
    private long endTime;

    @JsonName("id")
    private long id;

    @JsonName("renew_type")
    private int renewType;

    @JsonName("start_time")
    private long startTime;

    @JsonName("uid")
    private long uid;

    @JsonName("update_time")
    private String updateTime;

    static {
        new Companion(null);
    }

    /**
     * Only the two string times get values here; numeric fields start at 0, so getEndTime returns
     * 0 until the field is filled.
     */
    public VipUser() {
        this.createTime = "";
        this.updateTime = "";
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
