/*
 * View binding for layout activity_crash.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class CrashActivityBinding implements ViewBinding {
    /**
     * Root of activity_crash.xml, which getRoot returns with the narrower LinearLayout type.
     */
    public final LinearLayout root;
    /**
     * The copy, dismiss and share buttons share one type, so only the constructor's positional
     * order keeps them apart.
     */
    public final MaterialButton btnCopy;
    public final MaterialButton btnDismiss;
    public final MaterialButton btnShare;
    public final ImageView ivScreenshot;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView tvScreenshotLabel;

    /**
     * References are stored as passed, with no null checks.
     */
    public CrashActivityBinding(LinearLayout root, MaterialButton btnCopy, MaterialButton btnDismiss, MaterialButton btnShare, ImageView ivScreenshot, RecyclerView recyclerView, Toolbar toolbar, TextView tvScreenshotLabel) {
        this.root = root;
        this.btnCopy = btnCopy;
        this.btnDismiss = btnDismiss;
        this.btnShare = btnShare;
        this.ivScreenshot = ivScreenshot;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvScreenshotLabel = tvScreenshotLabel;
    }

    /**
     * Overrides ViewBinding.getRoot with a LinearLayout return type, so callers get the root
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
