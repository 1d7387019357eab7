/*
 * Activity that receives payment results from the WeChat SDK. Intents from onCreate and
 * onNewIntent go to the shared WeChatShareHelper.api, which calls back onReq or onResp. Responses
 * of type 5 that are PayResp instances are forwarded to DataSourceWrapper.noopSink. Unlike onResp,
 * onReq only logs and does not finish the activity, so the activity stays open after a request.
 * onStart hides any active soft keyboard.
 */
package com.cyraren.archaism.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.DataSourceWrapper;
import unnamed.WeChatShareHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // setIntent must come before getIntent, or the handler would be given the stale launch
        // intent.
        setIntent(intent);
        Intent intent2 = getIntent();
        WeChatShareHelper.api.handleIntent(intent2, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        // The activity stays open after a request, because only onResp calls finish.
        Log.e("WXPayEntryActivity", "onReq:" + baseReq.openId + " " + baseReq.transaction);
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // Every response is logged with its error code, error string and type before filtering,
        // including responses that are not forwarded.
        Log.e("WXPayEntryActivity", "onResp:" + baseResp.errCode + " " + baseResp.errStr + " " + baseResp.getType());
        // Both checks must hold; a type 5 response of another class, or a PayResp of a different
        // type, is only logged.
        if (baseResp.getType() == 5 && (baseResp instanceof PayResp)) {
            DataSourceWrapper.Companion dataSourceWrapper = DataSourceWrapper.COMPANION;
            DataSourceWrapper.noopSink.setValue(baseResp);
        }
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Without a decor view there is no focused view to take the keyboard from.
        if (getWindow().peekDecorView() != null) {
            try {
                Object systemService = getSystemService("input_method");
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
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
