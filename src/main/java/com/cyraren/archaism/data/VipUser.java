/*
 * Holds a user's VIP membership: ids, app and renew types, start and end times as longs, and
 * create and update times as strings. User keeps one through setVipUser, and only endTime has a
 * getter.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class VipUser implements Serializable {

    @SerializedName("app_type")
    private int appType;

    @SerializedName("create_time")
    private String createTime;

    @SerializedName("end_time")
    private long endTime;

    @SerializedName("id")
    private long id;

    @SerializedName("renew_type")
    private int renewType;

    @SerializedName("start_time")
    private long startTime;

    @SerializedName("uid")
    private long uid;

    @SerializedName("update_time")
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
