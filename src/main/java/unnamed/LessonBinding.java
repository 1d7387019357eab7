/*
 * View binding of fragment_course.xml in the form the full-lesson screen uses (LazyFactory2 case 0
 * builds it for LessonFragment): the root and the twelve views the player, its bars and the pad
 * left panel work with. (com.cyraren.archaism.databinding.LessonBinding is the summary binding of
 * the older layer, a different layout.)
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LessonBinding implements ViewBinding {
    public final FrameLayout root;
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

    public LessonBinding(FrameLayout root, FrameLayout bottomActionBar, LinearLayout contentRow, TextView courseTitle,
            LinearLayout exerciseControls, LinearLayout padLeftClosePill, FrameLayout padLeftContainer,
            RecyclerView padLeftList, FrameLayout padLeftPanel, FrameLayout padLeftResult, TextView padLeftTitle,
            ConstraintLayout topBar, FrameLayout videoPageContainer) {
        this.root = root;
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

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
