/*
 * Stand-in for the Alipay sign-in SDK (not served by any registry): nobody is signed in here.
 * The only call the app makes is the static a(AuthTask) from app.lottie.CacheHolder.dismissAuth,
 * which closes the sign-in's loading state; there is none to close.
 */
package com.alipay.sdk.app;

public class AuthTask {
    public static void a(AuthTask task) {
    }
}
