/*
 * Stand-in for the Alipay SDK (not served by any registry): the connection to the Alipay app's
 * registration service that the inlined AlipayApi.registerApp in unnamed.PurchaseFragment binds.
 * It only records whether it is connected.
 */
package com.alipay.sdk.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class RegisterServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        AlipayRegisterState.serviceConnected = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        AlipayRegisterState.serviceConnected = false;
    }
}
