/*
 * Holds a layout's recycler view and container frame so callers can reach them without looking
 * them up again.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LayoutBinding {
    public static final Companion companion = new Companion(null);
    public final RecyclerView recyclerView;

    public final FrameLayout container;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Callers must pass views in this order: the recycler view is the third argument and the
     * stored container is the fifth.
     */
    public LayoutBinding(FrameLayout root, FrameLayout container, RecyclerView recyclerView, TextView tvEmptyMessage, FrameLayout container2, LinearLayout llAddContact, DefaultConstructorMarker marker) {
        this.container = container2;
        this.recyclerView = recyclerView;
    }
}
