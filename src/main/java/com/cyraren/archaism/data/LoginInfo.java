/*
 * LoginInfo holds a login result: access and refresh tokens, token type, expiry, two "new" flags
 * and the User. Every object field starts with a value, so getters return non-null unless a setter
 * stores null. Setters replace the tokens, the expiry and the user, and clearNewPhone resets the
 * phone flag.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LoginInfo implements Serializable {
    @SerializedName("access_token")
    private String accessToken = "";

    @SerializedName("refresh_token")
    private String refreshToken = "";

    /**
     * tokenType starts as "bearer" and expiresIn as 1440 until other values are stored.
     */
    @SerializedName("token_type")
    private String tokenType = "bearer";

    @SerializedName("expires_in")
    private int expiresIn = 1440;

    @SerializedName("is_new_phone")
    private boolean isNewPhone;

    @SerializedName("is_new_user")
    private boolean isNewUser;

    @SerializedName("user")
    private User user = new User();

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final int getExpiresIn() {
        return this.expiresIn;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    public final User getUser() {
        return this.user;
    }

    public final boolean isNewPhone() {
        return this.isNewPhone;
    }

    public final boolean isNewUser() {
        return this.isNewUser;
    }

    public final void setAccessToken(String str) {
        this.accessToken = str;
    }

    public final void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    /**
     * Can only lower isNewPhone to false; nothing here sets it back to true, and isNewUser has no
     * setter.
     */
    public final void clearNewPhone() {
        this.isNewPhone = false;
    }

    public final void setRefreshToken(String str) {
        this.refreshToken = str;
    }

    public final void setTokenType(String str) {
        this.tokenType = str;
    }

    public final void setUser(User user) {
        this.user = user;
    }
}
