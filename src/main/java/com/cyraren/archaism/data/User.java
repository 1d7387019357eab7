/*
 * Holds a user profile as keyed data: identity, grade, study settings, invite and coupon data,
 * share links, VIP state and WeChat binding status. Several fields start from non-zero defaults,
 * so an instance that is never filled still has defined values. Setters and activateVip let other
 * code change grade, study mode, push status, VIP and WeChat state in place.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class User implements Serializable {

    @SerializedName("can_invite_total")
    private int canInviteTotal;

    @SerializedName("coupon")
    private Coupon coupon;

    @SerializedName("create_time")
    private long createTime;

    @SerializedName("err_count")
    private int errCount;

    @SerializedName("grade_code")
    private int gradeCode;

    @SerializedName("has_filled_invite_code")
    private boolean hasFilledInviteCode;

    @SerializedName("id")
    private long id;

    @SerializedName("invite_code")
    private String inviteCode = "";

    @SerializedName("invite_count")
    private int inviteCount;

    /**
     * Stored as isPush but exposed through getPushStatus and setPushStatus. It is an int, not a
     * boolean, and the constructor starts it at 1.
     */
    @SerializedName("is_push")
    private int isPush;

    @SerializedName("is_test_user")
    private boolean isTestUser;

    @SerializedName("is_vip")
    private boolean isVip;

    @SerializedName("study_days")
    private int studyDays;

    @SerializedName("study_mode")
    private int studyMode;

    @SerializedName("study_plan_days")
    private int studyPlanDays;

    /**
     * Starts at -1 rather than 0, so a grade that was never set stays distinguishable from grade
     * 0; gradeCode starts at 0 and has no such marker.
     */
    @SerializedName("grade")
    private int grade = -1;

    @SerializedName("share_coupon_url")
    private String shareCouponUrl = "";

    @SerializedName("share_lesson_url")
    private String shareLessonUrl = "";

    /**
     * The annotation pairs phone_num with the alternate key mask_phone_number for this one field.
     */
    @SerializedName(alternate = "mask_phone_number", value = "phone_num")
    private String phone = "";

    @SerializedName("username")
    private String userName = "";

    @SerializedName("vip_user")
    private VipUser vipUser;

    @SerializedName("wechat_status")
    private int wechatStatus;

    static {
        new Companion(null);
    }

    /**
     * Field initialisers run before this body, so canInviteTotal starts at 5 and the push status
     * at 1.
     */
    public User() {
        this.canInviteTotal = 5;
        this.isPush = 1;
    }

    public final int getErrCount() {
        return this.errCount;
    }

    public final int getGrade() {
        return this.grade;
    }

    public final int getGradeCode() {
        return this.gradeCode;
    }

    public final long getId() {
        return this.id;
    }

    public final String getShareCouponUrl() {
        return this.shareCouponUrl;
    }

    public final String getShareLessonUrl() {
        return this.shareLessonUrl;
    }

    public final int getStudyDays() {
        return this.studyDays;
    }

    public final int getStudyMode() {
        return this.studyMode;
    }

    public final int getStudyPlanDays() {
        return this.studyPlanDays;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final VipUser getVipUser() {
        return this.vipUser;
    }

    public final int getWechatStatus() {
        return this.wechatStatus;
    }

    /**
     * Only a status of exactly 1 counts as bound; 0, 2 or any other value reads as not bound.
     */
    public final boolean isWechatBound() {
        return this.wechatStatus == 1;
    }

    public final int getPushStatus() {
        return this.isPush;
    }

    public final boolean isTestUser() {
        return this.isTestUser;
    }

    public final boolean isVip() {
        return this.isVip;
    }

    /**
     * Written from UserSession.isVip(): whether membership is in force, read from the is_vip
     * flag the server sends (activateVip sets the same flag).
     */
    public final boolean isVipActive() {
        return this.isVip;
    }

    public final void setGrade(int i) {
        this.grade = i;
    }

    public final void setGradeCode(int i) {
        this.gradeCode = i;
    }

    public final void setPushStatus(int i) {
        this.isPush = i;
    }

    public final void setStudyMode(int i) {
        this.studyMode = i;
    }

    /**
     * Sets only isVip; vipUser is changed separately through setVipUser.
     */
    public final void activateVip() {
        this.isVip = true;
    }

    public final void setVipUser(VipUser vipUser) {
        this.vipUser = vipUser;
    }

    public final void setWechatStatus(int i) {
        this.wechatStatus = i;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
