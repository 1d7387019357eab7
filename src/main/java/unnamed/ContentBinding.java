/*
 * View binding for layout fragment_poem.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import com.cyraren.archaism.R;

/**
 * Holds the root of fragment_poem and twelve of its child views. They are looked up once at
 * inflation, so callers reach them as fields instead of searching the tree.
 */
public final class ContentBinding implements ViewBinding {
    /**
     * The inflated layout root itself, which getRoot returns and which the caller adds to a
     * container or returns as its view.
     */
    public final FrameLayout rootView;
    public final FrameLayout bottomActionBar;
    public final LinearLayout contentRow;
    public final TextView courseTitle;
    public final LinearLayout exerciseControls;
    public final LinearLayout padLeftClosePill;
    public final FrameLayout padLeftContainer;
    public final RecyclerView padLeftList;
    public final FrameLayout padLeftPanel;
    public final FrameLayout padLeftResult;
    public final TextView padLeftTitle;
    public final ConstraintLayout topBar;
    public final FrameLayout videoPageContainer;

    /**
     * Stores each view exactly as given, with no checks, so an id absent from the layout leaves
     * its field null until some caller touches it.
     */
    public ContentBinding(FrameLayout rootView, FrameLayout bottomActionBar, LinearLayout contentRow, TextView courseTitle, LinearLayout exerciseControls, LinearLayout padLeftClosePill, FrameLayout padLeftContainer, RecyclerView padLeftList, FrameLayout padLeftPanel, FrameLayout padLeftResult, TextView padLeftTitle, ConstraintLayout topBar, FrameLayout videoPageContainer) {
        this.rootView = rootView;
        this.bottomActionBar = bottomActionBar;
        this.contentRow = contentRow;
        this.courseTitle = courseTitle;
        this.exerciseControls = exerciseControls;
        this.padLeftClosePill = padLeftClosePill;
        this.padLeftContainer = padLeftContainer;
        this.padLeftList = padLeftList;
        this.padLeftPanel = padLeftPanel;
        this.padLeftResult = padLeftResult;
        this.padLeftTitle = padLeftTitle;
        this.topBar = topBar;
        this.videoPageContainer = videoPageContainer;
    }

    /**
     * Narrows the View return type of ViewBinding to FrameLayout, so callers get the root's
     * concrete type without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_poem with no parent (the lesson fragment returns its root as its view), as
     * PoemFragmentViewFactory kind 7 does; PoemLessonFragment names this binding
     * FragmentPoemLessonBinding (an import alias).
     */
    public static ContentBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the layout root comes back detached, and its
        // layout_ attributes get no LayoutParams until a container adds it.
        View view = inflater.inflate(R.layout.fragment_poem, null, false);
        // The cast requires the root of fragment_poem to be a FrameLayout. Each generic
        // findViewById is typed by its constructor parameter, so a view of another class throws
        // ClassCastException here.
        return new ContentBinding((FrameLayout) view, view.findViewById(R.id.bottom_action_bar), view.findViewById(R.id.content_row), view.findViewById(R.id.course_title), view.findViewById(R.id.exercise_controls), view.findViewById(R.id.pad_left_close_pill), view.findViewById(R.id.pad_left_container), view.findViewById(R.id.pad_left_list), view.findViewById(R.id.pad_left_panel), view.findViewById(R.id.pad_left_result), view.findViewById(R.id.pad_left_title), view.findViewById(R.id.top_bar), view.findViewById(R.id.video_page_container));
    }
}
