/*
 * Stand-in for the Alipay SDK (not served by any registry): the SDK's static state of the
 * registration service connection, as the inlined AlipayApi.registerApp in
 * unnamed.PurchaseFragment reads and writes it. Nothing connects in this build.
 */
package com.alipay.sdk.internal;

import android.content.Context;
import android.content.ServiceConnection;

import java.lang.ref.WeakReference;

public final class AlipayRegisterState {
    public static volatile boolean serviceConnected;
    public static ServiceConnection connection;
    public static WeakReference<Context> contextRef;

    private AlipayRegisterState() {
    }
}
