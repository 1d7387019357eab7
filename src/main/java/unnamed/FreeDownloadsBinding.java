/*
 * View binding for layout activity_free_downloads.xml (plain view-binding form: the views its
 * callers use). The empty/error panel is stateLayout with its text and retry button; CardLambda
 * case 26 builds it and passes the root twice (root and the screen's content root).
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FreeDownloadsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final LinearLayout stateLayout;
    public final TextView retryButton;
    public final TextView stateText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentRoot;

    public FreeDownloadsBinding(ConstraintLayout root, ImageView backButton, LinearLayout stateLayout, TextView retryButton, TextView stateText, RecyclerView recyclerView, ConstraintLayout contentRoot) {
        this.root = root;
        this.backButton = backButton;
        this.stateLayout = stateLayout;
        this.retryButton = retryButton;
        this.stateText = stateText;
        this.recyclerView = recyclerView;
        this.contentRoot = contentRoot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
