/*
 * Holds a layout's recycler view and container frame so callers can reach them without looking
 * them up again.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import com.cyraren.archaism.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LayoutBinding {
    public static final Companion companion = new Companion(null);
    /** The companion under the name FragmentInitializer (kind 8) reads. */
    public static final Companion Companion = companion;
    public final RecyclerView recyclerView;

    public final FrameLayout container;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Binds the pad step list of a course page root (CourseLessonFragment): the list is
     * pad_left_list and the container pad_left_result, the views FragmentInitializer passes as the
     * third and fifth arguments below; both are null when the layout lacks them (the phone layout).
     */
    public LayoutBinding(View root) {
        this.recyclerView = root.findViewById(R.id.pad_left_list);
        this.container = root.findViewById(R.id.pad_left_result);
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
