/*
 * Hands each WebView download request to whatever app handles an ACTION_VIEW intent for the
 * download URL, so the file is fetched outside this WebView. The mode picks the launch path: mode
 * 0 starts the intent from the WebViewActivity it was built with, and any other mode starts it
 * from the plain context.
 */
package app.factory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.cyraren.archaism.activity.WebViewActivity;

/* Hands downloads to another app through an ACTION_VIEW intent with FLAG_ACTIVITY_NEW_TASK. */
public final class DownloadIntentLauncher implements DownloadListener {
    public final int mode;
    public final Context context;

    public DownloadIntentLauncher(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch (this.mode) {
            case 0:
                // Mode 0 requires the context to be a WebViewActivity; the cast sits outside the
                // try, so another context type throws ClassCastException to the caller.
                WebViewActivity activity = (WebViewActivity) this.context;

                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // NEW_TASK lets the intent start even when the context is not an Activity.
                    // Failures here, such as no app handling the URI, are swallowed without a
                    // stack trace.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // FLAG_ACTIVITY_NEW_TASK
                    this.context.startActivity(intent);
                } catch (Throwable ignore) {
                }
                break;
        }
    }
}
