/*
 * Lazy view holder for an exercise result screen built around one root view. Each field is a
 * Lazy whose initializer is a BottomBarViewLookup carrying this holder and a distinct
 * integer, so each view is looked up only on first access and cached afterwards. Getters for
 * required views force the value and fail with a NullPointerException if it is null. The other
 * getters return the value unchecked. setPanelHighlighted toggles the overlay panel and recolours
 * the bottom action bar.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.SplitView;
import com.cyraren.archaism.widget.TransparentCenterView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ExerciseResultViews {

    /**
     * Shared instance of the empty Companion; it holds no state.
     */
    public static final Companion defaults = new Companion(null);

    /**
     * Root given at construction; setPanelHighlighted searches it directly for the action bar on
     * every call.
     */
    public final View rootView;

    /** The same root under the name BottomBarViewLookup reads. */
    public final View root;

    /**
     * Lazily created content binding; getContentBinding returns it without a null check.
     */
    public final Lazy contentBinding;

    public final Lazy primaryImage;

    private final Lazy progressBar;

    public final Lazy closeImage;

    private final Lazy backgroundView;

    public final Lazy thumbnail;

    public final Lazy contentContainer;

    public final Lazy bodyContainer;

    /**
     * Used only when the root has no view_bottom_action_bar. setPanelHighlighted treats a null
     * value here as having no action bar to recolour.
     */
    private final Lazy actionBarFallback;

    public final Lazy extraView;

    public final Lazy captionText;

    private final Lazy frameContainer;

    private final Lazy spareView;

    private final Lazy placeholderView;

    private final Lazy statusIcon;

    private final Lazy hintView;

    public final Lazy footerView;

    /**
     * setPanelHighlighted checks this for null before changing its visibility.
     */
    public final Lazy overlayPanel;

    private final Lazy titleText;

    private final Lazy subtitle;

    private final Lazy extraText;

    private final Lazy extraIcon;

    /**
     * Creates every lazy up front but runs no lookup, so construction is cheap. Each integer
     * passed to BottomBarViewLookup is paired with exactly one field, so swapping integers between
     * lines would swap which view each getter returns.
     */
    public ExerciseResultViews(View rootView, DefaultConstructorMarker constructorMarker) {
        this.rootView = rootView;
        this.root = rootView;
        this.centerTitle = LazyKt.lazy(() -> rootView.findViewById(R.id.course_title));
        this.tabs = LazyKt.lazy(() -> rootView.findViewById(R.id.tab_layout));
        final BottomBarViewLookup bottomBarViewLookup = new BottomBarViewLookup(this, 0);
        this.contentBinding = LazyKt.lazy(bottomBarViewLookup);
        final BottomBarViewLookup bottomBarViewLookup2 = new BottomBarViewLookup(this, 2);
        this.primaryImage = LazyKt.lazy(bottomBarViewLookup2);
        final BottomBarViewLookup bottomBarViewLookup3 = new BottomBarViewLookup(this, 6);
        this.progressBar = LazyKt.lazy(bottomBarViewLookup3);
        final BottomBarViewLookup bottomBarViewLookup4 = new BottomBarViewLookup(this, 7);
        this.closeImage = LazyKt.lazy(bottomBarViewLookup4);
        final BottomBarViewLookup bottomBarViewLookup5 = new BottomBarViewLookup(this, 8);
        this.backgroundView = LazyKt.lazy(bottomBarViewLookup5);
        final BottomBarViewLookup bottomBarViewLookup6 = new BottomBarViewLookup(this, 9);
        this.thumbnail = LazyKt.lazy(bottomBarViewLookup6);
        final BottomBarViewLookup bottomBarViewLookup7 = new BottomBarViewLookup(this, 10);
        this.contentContainer = LazyKt.lazy(bottomBarViewLookup7);
        final BottomBarViewLookup bottomBarViewLookup8 = new BottomBarViewLookup(this, 12);
        this.bodyContainer = LazyKt.lazy(bottomBarViewLookup8);
        final BottomBarViewLookup bottomBarViewLookup9 = new BottomBarViewLookup(this, 13);
        this.actionBarFallback = LazyKt.lazy(bottomBarViewLookup9);
        final BottomBarViewLookup bottomBarViewLookup10 = new BottomBarViewLookup(this, 14);
        this.extraView = LazyKt.lazy(bottomBarViewLookup10);
        final BottomBarViewLookup bottomBarViewLookup11 = new BottomBarViewLookup(this, 11);
        this.captionText = LazyKt.lazy(bottomBarViewLookup11);
        final BottomBarViewLookup bottomBarViewLookup12 = new BottomBarViewLookup(this, 15);
        this.frameContainer = LazyKt.lazy(bottomBarViewLookup12);
        final BottomBarViewLookup bottomBarViewLookup13 = new BottomBarViewLookup(this, 16);
        this.spareView = LazyKt.lazy(bottomBarViewLookup13);
        final BottomBarViewLookup bottomBarViewLookup14 = new BottomBarViewLookup(this, 17);
        this.placeholderView = LazyKt.lazy(bottomBarViewLookup14);
        final BottomBarViewLookup bottomBarViewLookup15 = new BottomBarViewLookup(this, 18);
        LazyKt.lazy(bottomBarViewLookup15);
        final BottomBarViewLookup bottomBarViewLookup16 = new BottomBarViewLookup(this, 19);
        this.statusIcon = LazyKt.lazy(bottomBarViewLookup16);
        final BottomBarViewLookup bottomBarViewLookup17 = new BottomBarViewLookup(this, 20);
        this.hintView = LazyKt.lazy(bottomBarViewLookup17);
        final BottomBarViewLookup bottomBarViewLookup18 = new BottomBarViewLookup(this, 21);
        this.footerView = LazyKt.lazy(bottomBarViewLookup18);
        final BottomBarViewLookup bottomBarViewLookup19 = new BottomBarViewLookup(this, 22);
        this.overlayPanel = LazyKt.lazy(bottomBarViewLookup19);
        final BottomBarViewLookup bottomBarViewLookup20 = new BottomBarViewLookup(this, 1);
        this.titleText = LazyKt.lazy(bottomBarViewLookup20);
        final BottomBarViewLookup bottomBarViewLookup21 = new BottomBarViewLookup(this, 3);
        this.subtitle = LazyKt.lazy(bottomBarViewLookup21);
        final BottomBarViewLookup bottomBarViewLookup22 = new BottomBarViewLookup(this, 4);
        this.extraText = LazyKt.lazy(bottomBarViewLookup22);
        final BottomBarViewLookup bottomBarViewLookup23 = new BottomBarViewLookup(this, 5);
        this.extraIcon = LazyKt.lazy(bottomBarViewLookup23);
    }

    /**
     * Returns the cached binding, creating it on the first call. Unlike the view getters, it
     * performs no null check.
     */
    public final ContentBinding getContentBinding() {
        return (ContentBinding) this.contentBinding.getValue();
    }

    /**
     * Forces the lazy lookup; getClass throws a NullPointerException if the lookup yielded null,
     * so a returned ImageView is never null. The other checked getters below follow the same
     * pattern.
     */
    public final ImageView getThumbnail() {
        Object value = this.thumbnail.getValue();
        value.getClass();
        return (ImageView) value;
    }

    public final View getBackgroundView() {
        Object value = this.backgroundView.getValue();
        value.getClass();
        return (View) value;
    }

    public final ImageView getCloseImage() {
        Object value = this.closeImage.getValue();
        value.getClass();
        return (ImageView) value;
    }

    public final FrameLayout getFrameContainer() {
        Object value = this.frameContainer.getValue();
        value.getClass();
        return (FrameLayout) value;
    }

    public final ViewGroup getBodyContainer() {
        Object value = this.bodyContainer.getValue();
        value.getClass();
        return (ViewGroup) value;
    }

    /**
     * The value is cast without a null check, so a null lookup result reaches the caller. The same
     * holds for getFooterView and getSubtitle.
     */
    public final TextView getTitleText() {
        return (TextView) this.titleText.getValue();
    }

    public final View getFooterView() {
        return (View) this.footerView.getValue();
    }

    public final ProgressBar getProgressBar() {
        Object value = this.progressBar.getValue();
        value.getClass();
        return (ProgressBar) value;
    }

    public final ViewGroup getContentContainer() {
        Object value = this.contentContainer.getValue();
        value.getClass();
        return (ViewGroup) value;
    }

    public final ImageView getPrimaryImage() {
        Object value = this.primaryImage.getValue();
        value.getClass();
        return (ImageView) value;
    }

    public final TextView getSubtitle() {
        return (TextView) this.subtitle.getValue();
    }

    /** The sentence panel's translation label (translate), as the poem study page reads it (AppreciationBinder 3). */
    public final TextView getLabelView() {
        return getSubtitle();
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE. The panel is shown when not highlighted and
     * hidden when highlighted.
     */
    public final void setPanelHighlighted(boolean highlighted) {
        View panel = (View) this.overlayPanel.getValue();
        if (panel != null) {
            if (!highlighted) {
                panel.setVisibility(View.VISIBLE);
            } else {
                panel.setVisibility(View.GONE);
            }
        }
        // The root lookup is repeated on every call rather than cached, with actionBarFallback as
        // the second choice. If both are null, only the panel change above takes effect.
        View actionBar = this.rootView.findViewById(R.id.view_bottom_action_bar);
        if (actionBar == null) {
            actionBar = (View) this.actionBarFallback.getValue();
            if (actionBar == null) {
                return;
            }
        }
        // For example, highlighted true paints bg_exercise_result_panel and false paints bg_page.
        actionBar.setBackgroundResource(highlighted ? R.color.bg_exercise_result_panel : R.color.bg_page);
    }

    /** Wraps a page root (the mistake page: MistakeReviewFragment.contentBinding). */
    public ExerciseResultViews(View rootView) {
        this(rootView, null);
    }

    /** Wraps a page root (PlayerLayoutController.create). */
    public static ExerciseResultViews bind(View rootView) {
        return new ExerciseResultViews(rootView, null);
    }

    /** The companion under the name the callers in Java read. */
    public static final Companion Companion = defaults;

    /** bottom_action_bar, or null when the layout has none. */
    public final View getActionBarFallback() {
        return (View) this.actionBarFallback.getValue();
    }

    /** primary_mask, the centre mask of the split page. */
    public final TransparentCenterView getStatusIcon() {
        return (TransparentCenterView) this.statusIcon.getValue();
    }

    public final TransparentCenterView getCenterView() {
        return getStatusIcon();
    }

    /** handle, the drag handle between the panes. */
    public final LinearLayout getPlaceholderView() {
        return (LinearLayout) this.placeholderView.getValue();
    }

    /** secondary_content, the lower pane. */
    public final ConstraintLayout getHintView() {
        return (ConstraintLayout) this.hintView.getValue();
    }

    public final ConstraintLayout getBottomBar() {
        return getHintView();
    }

    /** hide, the button that closes the panel. */
    public final ImageView getExtraIcon() {
        return (ImageView) this.extraIcon.getValue();
    }

    /** list, the panel's list. */
    public final RecyclerView getExtraText() {
        return (RecyclerView) this.extraText.getValue();
    }

    /** split, the view whose divider position the panels move. */
    public final SplitView getSpareView() {
        return (SplitView) this.spareView.getValue();
    }

    /*
     * The views of the course page (CoursePageFragment, fragment_knowledge) under the names that
     * page reads; each is looked up in the root on the call.
     */

    /** The anchor of the step tabs: the page title. */
    public final View titleView() {
        return this.rootView.findViewById(R.id.title);
    }

    /** The container the answer feedback goes into (result_container); cleared with the answer state. */
    public final ViewGroup hideBottomBar() {
        return (ViewGroup) this.rootView.findViewById(R.id.result_container);
    }

    /** The container the current step's content view is put into (course_container). */
    public final ViewGroup contentContainer() {
        return (ViewGroup) this.rootView.findViewById(R.id.course_container);
    }

    /** The answer state image (state). */
    public final ImageView statusImage() {
        return (ImageView) this.rootView.findViewById(R.id.state);
    }

    /** The 0-100 course progress (progress). */
    public final ProgressBar progressBar() {
        return getProgressBar();
    }

    public final View topBar() {
        // The page's top back image (top_close): its tap (LessonBindingHandler2 1, an ImageView)
        // saves the progress and closes the page.
        return this.rootView.findViewById(R.id.top_close);
    }

    /** The phone page's back button (close), pushed below the status bar. */
    public final View navigationBar() {
        return this.rootView.findViewById(R.id.close);
    }

    /** The container the phone player panel is attached to (video_page_container). */
    public final ViewGroup playerContainer() {
        return (ViewGroup) this.rootView.findViewById(R.id.video_page_container);
    }

    /** The centred course title and the tab strip; null where the layout lacks them. */
    public final Lazy<View> centerTitle;
    public final Lazy<View> tabs;

    /**
     * Empty companion type whose constructor does nothing.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
