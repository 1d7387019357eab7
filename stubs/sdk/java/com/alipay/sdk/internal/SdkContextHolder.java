/*
 * Stand-in for the Alipay SDK (not served by any registry): the SDK's global context holder, as
 * the inlined AlipayApi.registerApp in unnamed.PurchaseFragment calls it. It keeps the
 * application context and nothing else.
 */
package com.alipay.sdk.internal;

import android.content.Context;

public final class SdkContextHolder {
    private static final SdkContextHolder INSTANCE = new SdkContextHolder();

    private Context context;

    public static SdkContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
