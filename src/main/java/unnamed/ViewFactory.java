/*
 * Builds a value on demand, with the kind code given at construction choosing what. Every kind
 * inflates the web view screen's layout into a WebViewBinding, so the target must be a
 * WebViewActivity, or the cast fails with ClassCastException. Kinds 0 to 2 (a ScreenState finish
 * flag, ReaderSource and ReaderInput wrappers) are outside code whose types exist nowhere here:
 * they stand in ViewFactory.library-cases.txt.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.WebViewActivity;
import com.cyraren.archaism.widget.FixWebView;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ViewFactory(int n, Object ow) {
        this.kind = n;
        this.target = ow;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Object ow = this.target;
        switch (n) {
        }
        // Every kind reaches this point, so the target must be a WebViewActivity here.
        Activity activity = (WebViewActivity)ow;
        WebViewActivity.Companion companion = WebViewActivity.DEFAULT_COMPANION;
        View view1 = activity.getLayoutInflater().inflate(R.layout.activity_webview, null, false);
        // n2 always holds the ID being looked up, so when a lookup yields null the message names
        // the first missing view; for example, a layout without the title view reports R.id.title,
        // not R.id.back.
        int n2 = R.id.back;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view1, R.id.back);
        if (imageView != null) {
            ConstraintLayout template = (ConstraintLayout)view1;
            n2 = R.id.title;
            TextView textView = (TextView)ViewBindings.findChildViewById(view1, R.id.title);
            if (textView != null) {
                n2 = R.id.web_progress;
                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view1, R.id.web_progress);
                if (progressBar != null) {
                    n2 = R.id.web_view;
                    FixWebView fixWebView = (FixWebView)ViewBindings.findChildViewById(view1, R.id.web_view);
                    if (fixWebView != null) {
                        return new WebViewBinding(template, imageView, textView, progressBar, fixWebView);
                    }
                }
            }
        }
        String string = "Missing required view with ID: ".concat(view1.getResources().getResourceName(n2));
        Errors.fail(string);
        return null;
    }
}
