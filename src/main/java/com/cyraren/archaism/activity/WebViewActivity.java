/*
 * Shows one web page in a WebView with a title bar and a progress bar, using a URL and title
 * passed as Intent extras. onCreate reads the extras, configures the WebView and attaches three
 * listeners. ViewClient keeps links that start with "http" inside the view and sends other schemes
 * to other apps. ChromeClient drives the progress bar and the title. FileDownloadListener hands
 * downloads to an ACTION_VIEW intent. Back walks the page history before closing, and onDestroy
 * detaches the chrome client and download listener before destroying the WebView.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyraren.archaism.R;


import unnamed.ActivityClickListener;
import unnamed.BaseLoadingActivity;
import unnamed.ClickBinder2;
import unnamed.DialogClickListener;
import unnamed.InsetsCallback;
import unnamed.MessageToaster;
import unnamed.MessageDialog;
import unnamed.ViewFactory;
import unnamed.WebViewBinding;
import androidx.activity.EdgeToEdge;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class WebViewActivity extends BaseLoadingActivity {
    public static final Companion companion = new Companion(null);
    /** The companion and the $stable value under the other callers' names. */
    public static final Companion COMPANION = companion;
    public static final Companion DEFAULT_COMPANION = companion;
    public static final int initialState = 0;
    public static final int defaultValue = 0;
    /**
     * Set from the KEY_TITLE extra and null when that extra is absent. ViewClient treats an empty
     * value differently from null.
     */
    public String title;
    /**
     * Set from the KEY_URL extra; onCreate closes the activity when it is null or empty.
     */
    public String url;
    
    /**
     * Built on the first getBinding call; every later call returns the same binding.
     */
    public final Lazy binding$delegate;
    
    public WebViewActivity() {
        super();
        
        ViewFactory bindingInitializer = new ViewFactory(3, this);
        
        binding$delegate = LazyKt.lazy(bindingInitializer);
    }
    
    public final WebViewBinding getBinding() {
        Lazy lazy = binding$delegate;
        
        Object value = lazy.getValue();
        
        return (WebViewBinding) value;
    }
    
    /**
     * Back first steps back through the WebView's history. The activity is finished only when
     * there is no earlier page.
     */
    @Override
    public final void onBackPressed() {
        WebViewBinding binding = getBinding();
        
        WebView webView = binding.webView;
        
        boolean canGoBack = webView.canGoBack();
        if (canGoBack) {
            WebViewBinding binding2 = getBinding();
            
            WebView webView2 = binding2.webView;
            
            webView2.goBack();
        } else {
            finish();
        }
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        
        WebViewBinding binding = getBinding();
        
        View root = binding.root;
        
        setContentView(root);
        
        View view = findViewById(R.id.container);
        
        InsetsCallback insetsCallback = new InsetsCallback(25);
        
        
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsCallback);
        
        Intent intent = getIntent();
        // If there is no Intent, url stays null and the empty-URL branch below closes the
        // activity.
        if (intent != null) {
            url = intent.getStringExtra("KEY_URL");
            title = intent.getStringExtra("KEY_TITLE");
        }
        
        WebViewBinding binding2 = getBinding();
        
        ActivityClickListener activityClickListener = new ActivityClickListener(5,
                                                                                this);
        
        ClickBinder2.bind(binding2.backButton,
                       activityClickListener);
        
        // The bar starts visible at 0; ChromeClient.onProgressChanged updates it and hides it at
        // 100.
        getBinding().progressBar.setVisibility(View.VISIBLE);
        
        getBinding().progressBar.setProgress(0);
        
        WebViewBinding binding5 = getBinding();
        
        WebView webView = binding5.webView;
        
        WebSettings settings = webView.getSettings();
        
        settings.getClass();
        
        settings.setJavaScriptEnabled(true);
        
        WebViewBinding binding6 = getBinding();
        
        WebView webView2 = binding6.webView;
        
        webView2.removeJavascriptInterface("searchBoxJavaBridge_");
        
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        
        settings.setSupportZoom(true);
        
        settings.setDomStorageEnabled(true);
        
        settings.setDatabaseEnabled(true);
        
        settings.setAllowFileAccess(true);
        
        // -1 is WebSettings.LOAD_DEFAULT, so the normal cache rules decide when cached content is
        // used.
        settings.setCacheMode(-1);
        
        settings.setGeolocationEnabled(true);
        
        settings.setUseWideViewPort(true);
        
        settings.setLoadWithOverviewMode(true);
        
        // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so an https page may load http
        // subresources.
        settings.setMixedContentMode(0);
        
        settings.setTextZoom(100);
        
        WebViewBinding binding7 = getBinding();
        
        WebView webView3 = binding7.webView;
        
        ViewClient viewClient = new ViewClient();
        
        webView3.setWebViewClient(viewClient);
        
        WebViewBinding binding8 = getBinding();
        
        WebView webView4 = binding8.webView;
        
        ChromeClient chromeClient = new ChromeClient();
        
        webView4.setWebChromeClient(chromeClient);
        
        WebViewBinding binding9 = getBinding();
        
        WebView webView5 = binding9.webView;
        
        FileDownloadListener fileDownloadListener = new FileDownloadListener();
        
        webView5.setDownloadListener(fileDownloadListener);
        
        // A null title leaves the title view as it is here; onReceivedTitle and onPageFinished may
        // still set it later.
        String str = title;
        if (str != null) {
            getBinding().titleView.setText(str);
        }
        
        // TextUtils.isEmpty is true for null as well as for "". In either case the user sees a
        // toast and the activity closes without loading anything.
        if (!TextUtils.isEmpty(url)) {
            WebViewBinding binding11 = getBinding();
            
            WebView webView6 = binding11.webView;
            
            webView6.loadUrl(url);
        } else {
            MessageToaster.show(this, "无效的地址");
            finish();
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        
        // Any exception while tearing down the WebView is only printed, so destruction of the
        // activity carries on.
        try {
            WebViewBinding binding = getBinding();
            
            WebView webView = binding.webView;
            
            webView.setWebChromeClient(null);
            
            WebViewBinding binding2 = getBinding();
            
            WebView webView2 = binding2.webView;
            
            webView2.setDownloadListener(null);
            
            WebViewBinding binding3 = getBinding();
            
            WebView webView3 = binding3.webView;
            
            webView3.removeAllViews();
            
            WebViewBinding binding4 = getBinding();
            
            WebView webView4 = binding4.webView;
            
            webView4.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Reflects WebView page events in the activity's progress bar and title view.
     */
    public final class ChromeClient extends WebChromeClient {
        /**
         * Asks the user through a dialog that cannot be cancelled and shows the requesting origin.
         * OK grants and Cancel denies the request, and the false retain argument means the choice
         * is not remembered.
         */
        @Override
        public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
            str.getClass();
            callback.getClass();
            
            new AlertDialog.Builder(WebViewActivity.this)
                    .setMessage(str)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(str, true, false))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(str, false, false))
                    .setCancelable(false)
                    .show();
            super.onGeolocationPermissionsShowPrompt(str,
                                                     callback);
        }
        
        /**
         * At 100 the bar is hidden. Any lower value shows it again and sets that value, so a new
         * load after completion brings the bar back.
         */
        @Override
        public final void onProgressChanged(WebView view, int i) {
            WebViewActivity activity = WebViewActivity.this;
            
            if (i == 100) {
                activity.getBinding().progressBar.setVisibility(View.GONE);
            } else {
                activity.getBinding().progressBar.setVisibility(View.VISIBLE);
                
                activity.getBinding().progressBar.setProgress(i);
            }
        }
        
        /**
         * Whenever the page reports a non-empty title, it replaces the title view text, including
         * text set from KEY_TITLE in onCreate.
         */
        @Override
        public final void onReceivedTitle(WebView view, String str) {
            view.getClass();
            str.getClass();
            super.onReceivedTitle(view, str);
            
            WebViewActivity activity = WebViewActivity.this;
            
            if (!TextUtils.isEmpty(str)) {
                activity.getBinding().titleView.setText(str);
            }
        }
    }
    
    /**
     * Hands each download URL to ACTION_VIEW in a new task so another app deals with it. The user
     * agent, content disposition, MIME type and length are not used. If starting the intent
     * throws, the exception is printed and nothing else happens.
     */
    public final class FileDownloadListener implements DownloadListener {
        @Override
        public final void onDownloadStart(String str, String str2, String str3, String str4,
                                    long j) {
            str.getClass();
            str2.getClass();
            str3.getClass();
            str4.getClass();
            
            Context context = WebViewActivity.this;
            
            try {
                Uri uri = Uri.parse(str);
                
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            
        }
        
        public static void start(Companion companion, Context context, String title, String url) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("KEY_TITLE", title);
            intent.putExtra("KEY_URL", url);
            intent.putExtra("KEY_SUPPORT_PRINT", false);
            context.startActivity(intent);
        }
    }
    
    /**
     * Decides which navigations stay in this WebView and which go to other apps, and handles page
     * completion and certificate errors.
     */
    public final class ViewClient extends WebViewClient {
    public static final int INITIAL_VALUE = 0;
    
    /**
     * A null KEY_TITLE sets nothing, an empty one falls back to the page's own title, and any
     * other value is used as it is. Example: KEY_TITLE "" with a page titled "Help" shows "Help",
     * while KEY_TITLE "News" keeps "News".
     */
    @Override
    public final void onPageFinished(WebView view, String str) {
        view.getClass();
        str.getClass();
        WebViewActivity activity = WebViewActivity.this;
        
        String str2 = activity.title;
        
        if (str2 != null) {
            if (str2.length() == 0) {
                str2 = view.getTitle();
            }
        } else {
            str2 = null;
        }
        
        if (!TextUtils.isEmpty(str2)) {
            activity.getBinding().titleView.setText(str2);
        }
        
        super.onPageFinished(view, str);
    }
    
    /**
     * Shows a dialog that cannot be cancelled, asking whether to keep loading despite the
     * certificate error. Each button gets a DialogClickListener holding the SslErrorHandler, with
     * flag 2 on the stop button and flag 3 on the continue button.
     */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
        view.getClass();
        sslErrorHandler.getClass();
        sslError.getClass();
        
        MessageDialog.Builder builder = ((MessageDialog.Companion) null).builder(MessageDialog.DEFAULT_STYLE,
                                                                              WebViewActivity.this);
        
        builder.message = "证书无法识别，存在安全隐患，确定继续访问？";
        
        builder.gravity = Gravity.CENTER;
        
        DialogClickListener dialogClickListener = new DialogClickListener(sslErrorHandler,
                                                                          2);
        
        MessageDialog dialog = builder.dialog;
        
        dialog.setNegativeButton("停止访问",
                                 dialogClickListener);
        
        DialogClickListener dialogClickListener2 = new DialogClickListener(sslErrorHandler,
                                                                            3);
        
        dialog.setPositiveButton("继续访问",
                                 dialogClickListener2);
        
        dialog.setCancelable(false);
        
        builder.show();
    }
    
    /**
     * Returns true in every case, so the WebView never follows the request by itself. URLs
     * starting with "http" are loaded again through loadUrl, and all others go to an ACTION_VIEW
     * intent.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        view.getClass();
        webResourceRequest.getClass();
        
        Uri uriUrl = webResourceRequest.getUrl();
        
        String string = uriUrl.toString();
        
        string.getClass();
        
        boolean startsWith = StringsKt.startsWith(string, "http", false);
        
        if(!startsWith) {
            try {
                Uri uriUrl2 = webResourceRequest.getUrl();
                
                Intent intent = new Intent("android.intent.action.VIEW",
                                       uriUrl2);
                
                // If no app can take the intent, the exception is printed and the link still
                // counts as handled.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                
                WebViewActivity webViewActivity = WebViewActivity.this;
                
                webViewActivity.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            
            return true;
        }
        view.loadUrl(string);
        
        return true;
    }
    
    /**
     * Same routing as the WebResourceRequest overload above, for callers that pass the URL as a
     * plain string.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String str) {
        view.getClass();
        str.getClass();
        
        boolean startsWith = StringsKt.startsWith(str, "http", false);
        
        if(!startsWith) {
            try {
                Uri uri = Uri.parse(str);
                
                Intent intent = new Intent("android.intent.action.VIEW",
                                           uri);
                
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                
                WebViewActivity webViewActivity = WebViewActivity.this;
                
                webViewActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            return true;
        }
        view.loadUrl(str);
        
        return true;
    }
}
}
