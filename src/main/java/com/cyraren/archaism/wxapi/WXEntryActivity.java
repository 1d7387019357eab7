/*
 * Activity that receives the results the WeChat SDK routes back to the app. Each incoming intent
 * is handed to the shared WeChatShareHelper.api, which calls onReq or onResp on this activity.
 * Authorization responses are forwarded to DataSourceWrapper.noopLogger. Both callbacks finish the
 * activity, so it lives only long enough to relay one event. onStart hides the soft keyboard if
 * one is active.
 */
package com.cyraren.archaism.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.DataSourceWrapper;
import unnamed.WeChatShareHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    static {
        new Companion(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        WeChatShareHelper.api.handleIntent(intent, this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is replaced first so that getIntent returns the new intent and not the one
        // that first launched the activity.
        setIntent(intent);
        Intent intent2 = getIntent();
        WeChatShareHelper.api.handleIntent(intent2, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        Log.e("WXEntryActivity", "onReq:" + baseReq.openId + " " + baseReq.transaction);
        finish();
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // Only type 1 responses that are SendAuth.Resp instances are passed on; any other response
        // is dropped and the activity just finishes.
        if (baseResp.getType() == 1 && (baseResp instanceof SendAuth.Resp)) {
            DataSourceWrapper.Companion dataSourceWrapper = DataSourceWrapper.COMPANION;
            DataSourceWrapper.noopLogger.setValue(baseResp);
        }
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A null decor view means the window has no views yet, so there is no focused view whose
        // keyboard could be hidden.
        if (getWindow().peekDecorView() != null) {
            try {
                Object systemService = getSystemService("input_method");
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                // Hiding needs a focused view's window token, so nothing is done when no view has
                // focus.
                if (inputMethodManager != null && inputMethodManager.isActive() && getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), 2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
