/*
 * Decides how a WebView loads and reacts to pages, for one of two hosts chosen by mode. Mode 0
 * serves a WebViewActivity: it sets the title, asks the user about certificate errors and hands
 * non-http links to other apps. The other mode routes page events to the object in the q2.n_2
 * host's h field, locking on it, logging through h3.h_2 and showing the host's refresh button. In
 * mode 1, shouldInterceptRequest can answer requests from files that r3.a_2.a maps by URL. The
 * host must match the mode, because each branch casts it.
 */
package app.factory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyraren.archaism.activity.WebViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

import app.dialog.DialogBuilder;
import app.privacy.ConfirmDialog2;
import app.privacy.DelegatingClickListener;
import app.privacy.EngineFactory;
import kotlin.text.StringsKt;

/* WebViewClient shared by WebViewActivity (mode 0) and the q2.n_2 web window (mode 1). */
public final class WebViewClientHandler extends WebViewClient {
    public final int mode;
    public final KeyEvent.Callback host;

    public WebViewClientHandler(KeyEvent.Callback host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 0:
                WebViewActivity activity = (WebViewActivity) this.host;
                // The title given to the activity wins; if it is empty, the page title is used; if
                // it is null, nothing is set, e.g. "" with page title "Help" shows "Help".
                String title = activity.title;
                if (title != null) {
                    if (title.length() == 0) {
                        title = view.getTitle();
                    }
                } else {
                    title = null;
                }
                if (!TextUtils.isEmpty(title)) {
                    activity.getBinding().titleView.setText(title);
                }
                super.onPageFinished(view, url);
                break;

            default:
                q2.n_2 webView = (q2.n_2) this.host;
                q2.i redpacket = (q2.i) webView.h;
                synchronized (redpacket) {
                    // Logs an "h5ldd" event whose value is elapsed realtime in milliseconds, a "|"
                    // and the URL passed through s3.a_2.G.
                    h3.h_2.c(redpacket.f, "biz", "h5ldd", SystemClock.elapsedRealtime() + "|" + s3.a_2.G(url));
                    redpacket.k();
                    // Passing 0 (VISIBLE) shows the refresh button once the page has loaded.
                    webView.getRefreshButton().setVisibility(0);
                }
        }
    }

    @Override
    public void onPageStarted(WebView view, final String url, Bitmap favicon) {
        switch (this.mode) {
            case 1:
                q2.n_2 payMethod = (q2.n_2) this.host;
                q2.i redpacket = (q2.i) payMethod.h;
                synchronized (redpacket) {
                    // Logs the matching "h5ld" start event in the same format as the finish event.
                    h3.h_2.c(redpacket.f, "biz", "h5ld", SystemClock.elapsedRealtime() + "|" + s3.a_2.G(url));
                    // k() is skipped for empty URLs and for URLs ending in ".apk".
                    if (!TextUtils.isEmpty(url) && !url.endsWith(".apk")) {
                        redpacket.k();
                    }
                }
                super.onPageFinished(view, url);
                break;

            default:
                super.onPageStarted(view, url, favicon);
                break;
        }
    }

    @Override
    public void onReceivedError(WebView view, final int errorCode, String description, final String url) {
        switch (this.mode) {
            case 1:
                q2.n_2 webView = (q2.n_2) this.host;
                q2.i redpacket = (q2.i) webView.h;
                synchronized (redpacket) {
                    redpacket.g = true;
                    h3.h_2.k(redpacket.f, "net", "webError", "onReceivedError:" + errorCode + "|" + url);
                    webView.getRefreshButton().setVisibility(0);
                }
                super.onReceivedError(view, errorCode, description, url);
                break;

            default:
                super.onReceivedError(view, errorCode, description, url);
                break;
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.mode) {
            case 0:
                // Let the user decide whether to continue despite the certificate error
                DialogBuilder builder = EngineFactory.create((WebViewActivity) this.host);
                builder.message = "\u8bc1\u4e66\u65e0\u6cd5\u8bc6\u522b\uff0c\u5b58\u5728\u5b89\u5168\u9690\u60a3\uff0c\u786e\u5b9a\u7ee7\u7eed\u8bbf\u95ee\uff1f";
                builder.gravity = 17;
                // Both actions wrap the same handler; stop cancels the load and continue proceeds,
                // and each DelegatingClickListener gets the dialog and its button index.
                SslDialogAction stopBtn = new SslDialogAction(sslErrorHandler, 0);
                SslDialogAction continueBtn = new SslDialogAction(sslErrorHandler, 1);
                ConfirmDialog2 dialog = (ConfirmDialog2) builder.dialog;
                dialog.cancelButton.setText("\u505c\u6b62\u8bbf\u95ee");
                dialog.cancelButton.setOnClickListener(new DelegatingClickListener(stopBtn, dialog, 0));
                dialog.confirmButton.setText("\u7ee7\u7eed\u8bbf\u95ee");
                dialog.confirmButton.setOnClickListener(new DelegatingClickListener(continueBtn, dialog, 1));
                // Blocking back-button dismissal means the SslErrorHandler is answered only
                // through one of the two buttons, never left pending by a dismissed dialog.
                dialog.setCancelable(false);
                builder.show();
                break;

            default:
                q2.n_2 payMethod = (q2.n_2) this.host;
                q2.i redpacket = (q2.i) payMethod.h;
                synchronized (redpacket) {
                    Activity activity = redpacket.a;
                    // Without an activity nothing is logged and the handler is not answered here;
                    // otherwise the c4.c_2 runnable gets the handler and runs on the UI thread.
                    if (activity != null) {
                        h3.h_2.k(redpacket.f, "net", "SSLError", "2-" + sslError);
                        activity.runOnUiThread(new c4.c_2(redpacket, activity, sslErrorHandler, 4));
                    }
                }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        switch (this.mode) {
            case 1:
                r3.b_2 localWebPayManager = r3.a_2.a;
                boolean enabled = localWebPayManager.c();
                WebResourceResponse response = null;
                if (enabled) {
                    String result;
                    if (localWebPayManager.c()) {
                        String normalizedUrl = url;
                        // Strip the query string before looking up the local file
                        if (!TextUtils.isEmpty(url)) {
                            int idx = url.indexOf('?');
                            if (idx != -1) {
                                normalizedUrl = url.substring(0, idx);
                            }
                        }
                        // A URL missing from map g is logged and yields "", so the request falls
                        // through to the network.
                        String value = (String) localWebPayManager.g.get(normalizedUrl);
                        if (TextUtils.isEmpty(value)) {
                            h3.h_2.f("LocalWebPayManager", "getLocalFilePath get null, url\uff1a" + url);
                            result = "";
                        } else {
                            String dir = localWebPayManager.c;
                            String mapped = (String) localWebPayManager.g.get(normalizedUrl);
                            // Builds the path from base directory c, e.g. dir "/data/pay" and
                            // mapped "a.js" give "/data/pay/a.js".
                            result = dir + "/" + mapped;
                        }
                    } else {
                        result = "";
                    }
                    h3.h_2.f("LocalWebPayManager", "getLocalFilePath result:" + result);
                    if (!TextUtils.isEmpty(result)) {
                        File file = new File(result);
                        // A mapped file that no longer exists also returns null and loads
                        // normally.
                        if (file.exists()) {
                            try {
                                FileInputStream stream = new FileInputStream(file);
                                // Takes the text after the last dot as the extension, e.g. "js"
                                // for "a.js"; a path with no dot uses the whole path.
                                int idx = result.lastIndexOf(".");
                                String ext = result.substring(idx + 1);
                                MimeTypeMap typeMap = MimeTypeMap.getSingleton();
                                String mime = typeMap.getMimeTypeFromExtension(ext);
                                HashMap<String, String> headers = new HashMap<>();
                                // The wildcard CORS header lets pages from any origin read the
                                // locally served file.
                                headers.put("Access-Control-Allow-Origin", "*");
                                response = new WebResourceResponse(mime, "UTF-8", stream);
                                response.setResponseHeaders(headers);
                            } catch (Throwable e) {
                                h3.h_2.g(e);
                            }
                        }
                    }
                    if (response != null) {
                        h3.h_2.f("mspl", "shouldInterceptRequest return not null, url=" + url);
                    }
                }
                // Null also comes back when the manager's c() reports false.
                return response;

            default:
                return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.mode) {
            case 0:
                // The ignoreCase argument is false, so this is a case-sensitive prefix test:
                // "tel:123" or "intent:…" go to another app and return true so WebView skips them.
                if (!StringsKt.startsWith(url, "http", false)) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // NEW_TASK together with SINGLE_TOP means a target activity already at the
                        // top of its task is reused rather than stacked again.
                        intent.setFlags(268435456 | 536870912); // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
                        ((WebViewActivity) this.host).startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Any URL starting with "http", including https, stays inside this WebView.
                view.loadUrl(url);
                return false;

            default:
                q2.n_2 webView = (q2.n_2) this.host;
                q2.i redpacket = (q2.i) webView.h;
                synchronized (redpacket) {
                    // Empty URLs get the default handling; every non-empty URL returns true below,
                    // so WebView never loads them itself.
                    if (TextUtils.isEmpty(url)) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    Activity activity = redpacket.a;
                    // Without an activity the navigation is blocked, because nothing can act on
                    // it.
                    if (activity == null) {
                        return true;
                    }
                    // s3.a_2.o gets the first chance; a true result means it has consumed the URL.
                    if (s3.a_2.o(activity, url, redpacket.f)) {
                        return true;
                    }
                    if (url.startsWith("alipayjsbridge://")) {
                        // Drops the 17-character bridge prefix, e.g. prefix plus "cmd" passes
                        // "cmd" to f().
                        String inner = url.substring(17);
                        redpacket.f(inner);
                    } else if (TextUtils.equals(url, "sdklite://h5quit")) {
                        redpacket.c(false);
                    } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            activity.startActivity(intent);
                        } catch (Throwable t) {
                            // Launch failures, such as no app for the scheme, are reported to
                            // engine.m with the exception's simple name when f is set.
                            a4.c_2 engine = redpacket.f;
                            if (engine != null) {
                                h3.i monitor = engine.m;
                                String simpleName = t.getClass().getSimpleName();
                                monitor.g("biz", simpleName, h3.i.b(t));
                            }
                        }
                    } else {
                        // Plain http and https URLs are passed to i.b() rather than loaded here
                        // directly.
                        redpacket.i.b(url);
                    }
                }
                return true;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.mode) {
            case 0:
                // Applies the same rule as the String overload for the request-based callback that
                // newer platform versions call.
                String url = request.getUrl().toString();
                if (!StringsKt.startsWith(url, "http", false)) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", request.getUrl());
                        intent.setFlags(268435456 | 536870912); // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
                        ((WebViewActivity) this.host).startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                view.loadUrl(url);
                return false;

            default:
                // The base implementation forwards to the String overload, so mode 1 still reaches
                // its routing above.
                return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
