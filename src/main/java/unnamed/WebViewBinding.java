/*
 * View binding for layout activity_webview.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.FixWebView;

/**
 * Holds the root and four views of the web view screen: a back button, a title, a progress bar and
 * a FixWebView. Every field is final and set once by the constructor.
 */
public final class WebViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final FixWebView webView;

    public WebViewBinding(ConstraintLayout root, ImageView backButton, TextView titleView, ProgressBar progressBar, FixWebView webView) {
        this.root = root;
        this.backButton = backButton;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
