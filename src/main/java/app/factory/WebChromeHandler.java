/*
 * Forwards WebView progress, title, geolocation and JavaScript prompt events to one of two hosts
 * chosen by mode. Mode 0 drives a WebViewActivity's binding, while the other branches cast the
 * host to q2.n_2 and work on objects held in its fields, locking on the object from its g field.
 * Each callback casts the host to the type its branch expects, so the mode must match the host
 * passed in or a ClassCastException follows. onJsPrompt tests for mode 1 explicitly while the
 * other callbacks test for mode 0, so only modes 0 and 1 get matching branches everywhere.
 */
package app.factory;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cyraren.archaism.activity.WebViewActivity;

/* WebChromeClient shared by WebViewActivity (mode 0) and the q2.n_2 web window (mode 1). */
public final class WebChromeHandler extends WebChromeClient {
    public final int mode;
    public final KeyEvent.Callback host;

    public WebChromeHandler(KeyEvent.Callback host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (this.mode) {
            case 0:
                WebViewActivity activity = (WebViewActivity) this.host;
                // At 100 the bar is hidden; any lower value shows it and sets it, e.g. 40 makes it
                // visible at 40.
                if (newProgress == 100) {
                    activity.getBinding().progressBar.setVisibility(View.GONE);
                } else {
                    activity.getBinding().progressBar.setVisibility(View.VISIBLE);
                    activity.getBinding().progressBar.setProgress(newProgress);
                }
                break;

            default:
                q2.n_2 webView = (q2.n_2) this.host;
                // When webView.f.b is false, d is set to GONE; otherwise progress above 90 sets it
                // INVISIBLE (4), which keeps its layout space, and 90 or below makes it visible
                // again and updates it, e.g. 95 hides it and 60 shows 60.
                if (webView.f.b) {
                    if (newProgress > 90) {
                        webView.d.setVisibility(4);
                    } else {
                        if (webView.d.getVisibility() == 4) {
                            webView.d.setVisibility(View.VISIBLE);
                        }
                        webView.d.setProgress(newProgress);
                    }
                } else {
                    webView.d.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        switch (this.mode) {
            case 0:
                super.onReceivedTitle(view, title);
                WebViewActivity activity = (WebViewActivity) ((KeyEvent.Callback) this.host);
                // Null or empty titles are skipped, so the previous title stays on screen.
                if (!TextUtils.isEmpty(title)) {
                    activity.getBinding().titleView.setText(title);
                }
                break;

            default:
                q2.n_2 webView = (q2.n_2) this.host;
                q2.i redpacket = (q2.i) webView.g;
                synchronized (redpacket) {
                    // Titles that look like URLs are dropped: one starting with "http", or one the
                    // current URL ends with, e.g. "pay.html" for a URL ending in "/pay.html".
                    if (!title.startsWith("http") && !webView.getUrl().endsWith(title)) {
                        redpacket.i.getTitle().setText(title);
                    }
                }
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        switch (this.mode) {
            case 0:
                WebViewActivity activity = (WebViewActivity) this.host;
                // The dialog cannot be cancelled, so only Allow or Deny answers the callback; the
                // false third argument tells WebView not to retain the choice.
                new AlertDialog.Builder(activity)
                        .setMessage(origin + "\nAllow this site to access your location?")
                        .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .setCancelable(false)
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                break;

            default:
                super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /**
     * In mode 1 every prompt is swallowed: result.cancel() makes the page's prompt() return null,
     * and returning true stops WebView from showing its own dialog.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        switch (this.mode) {
            case 1:
                q2.n_2 webView = (q2.n_2) this.host;
                q2.i redpacket = (q2.i) webView.g;
                synchronized (redpacket) {
                    // Only a message starting with "<head>" and containing "sdk_result_code:"
                    // schedules the c4.i runnable on the activity's UI thread; other messages are
                    // only cancelled.
                    if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                        c4.i runnable = new c4.i(18, redpacket);
                        redpacket.a.runOnUiThread(runnable);
                    }
                    result.cancel();
                }
                return true;

            default:
                return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }
}
