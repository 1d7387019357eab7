/*
 * Resolves one view, or a set of three action buttons, from the root of an ExerciseResultViews,
 * with the lookup chosen by the which value fixed at construction. Every invoke call runs a fresh
 * findViewById against views.root, so nothing is cached and repeated calls repeat the search. Most
 * cases return the found view as is, which is null when the layout lacks that id. Only the
 * action-button case treats missing views as an error and throws.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.SplitView;
import com.cyraren.archaism.widget.TransparentCenterView;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class BottomBarViewLookup implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 21 pick specific lookups, and any other value,
     * including a negative one, falls to the default divider lookup.
     */
    public final int which;
    public final ExerciseResultViews views;

    public BottomBarViewLookup(ExerciseResultViews exerciseResultViews, int i) {
        this.which = i;
        this.views = exerciseResultViews;
    }

    @Override
    public final Object invoke() {
        View view;
        ActionButtons action;
        Object checkView;
        int i = this.which;
        final ExerciseResultViews exerciseResultViews = this.views;
        switch (i) {
            case 0:
                final ActionButtons actionBar;
                // The presence of btn_left decides the layout variant. With it, the buttons sit
                // inside an included bottom action bar that is bound as a unit. Without it, they
                // are separate views found directly under the root.
                if (exerciseResultViews.root.findViewById(R.id.btn_left) != null) {
                    View view2 = exerciseResultViews.root.findViewById(R.id.view_bottom_action_bar);
                    // Prefers view_bottom_action_bar and falls back to bottom_action_bar. If
                    // neither exists, requireNonNull throws a NullPointerException instead of
                    // binding null.
                    if (view2 == null) {
                        View bottomActionBar = exerciseResultViews.root.findViewById(R.id.bottom_action_bar);
                        Objects.requireNonNull(bottomActionBar);
                        view2 = bottomActionBar;
                    }
                    final BottomActionBarBinding vBinding = BottomActionBarBinding.bind(view2);
                    actionBar = new ActionButtons(vBinding.checkButton, vBinding.redoButton, vBinding.nextButton);
                } else {
                    // Check, redo and next are all required here, and each is cast to TextView. A
                    // missing id throws NullPointerException, and a view of another type throws
                    // ClassCastException.
                    checkView = exerciseResultViews.root.findViewById(R.id.check);
                    Objects.requireNonNull(checkView);
                    View redoView = exerciseResultViews.root.findViewById(R.id.redo);
                    Objects.requireNonNull(redoView);
                    View nextView = exerciseResultViews.root.findViewById(R.id.next);
                    Objects.requireNonNull(nextView);
                    action = new ActionButtons((TextView) checkView, (TextView) redoView, (TextView) nextView);
                    return action;
                }
                return actionBar;

            case 1:
                // From here on, lookups are not null-checked. A missing id returns null to the
                // caller, while a present view of a different type fails the cast.
                view = (TextView) exerciseResultViews.root.findViewById(R.id.name);
                break;
            case 2:
                checkView = (ImageView) exerciseResultViews.root.findViewById(R.id.state);
                return checkView;
            case 3:
                view = (TextView) exerciseResultViews.root.findViewById(R.id.translate);
                break;
            case 4:
                view = (RecyclerView) exerciseResultViews.root.findViewById(R.id.list);
                break;
            case 5:
                checkView = (ImageView) exerciseResultViews.root.findViewById(R.id.hide);
                return checkView;
            case 6:
                checkView = (ProgressBar) exerciseResultViews.root.findViewById(R.id.progress);
                return checkView;
            case 7:
                checkView = (ImageView) exerciseResultViews.root.findViewById(R.id.close);
                return checkView;
            case 8:
                view = exerciseResultViews.root.findViewById(R.id.ai_thinking_mask);
                break;
            case 9:
                checkView = (ImageView) exerciseResultViews.root.findViewById(R.id.ai_score_cancel);
                return checkView;
            case 10:
                checkView = (ViewGroup) exerciseResultViews.root.findViewById(R.id.result_container);
                return checkView;
            case 11:
                checkView = (TabLayout) exerciseResultViews.root.findViewById(R.id.tab_layout);
                return checkView;
            case 12:
                checkView = (ViewGroup) exerciseResultViews.root.findViewById(R.id.content_layout);
                return checkView;
            case 13:
                view = exerciseResultViews.root.findViewById(R.id.bottom_action_bar);
                break;
            case 14:
                view = (TextView) exerciseResultViews.root.findViewById(R.id.title);
                break;
            case 15:
                view = (FrameLayout) exerciseResultViews.root.findViewById(R.id.learning_content_container);
                // Tries three container ids in order: learning_content_container, then
                // course_container, then exercise_container. The first one found is returned, and
                // null is returned if all three are absent.
                if (view == null) {
                    view = (FrameLayout) exerciseResultViews.root.findViewById(R.id.course_container);
                    if (view == null) {
                        view = (FrameLayout) exerciseResultViews.root.findViewById(R.id.exercise_container);
                    }
                    break;
                }
                break;
            case 16:
                view = (SplitView) exerciseResultViews.root.findViewById(R.id.split);
                break;
            case 17:
                checkView = (LinearLayout) exerciseResultViews.root.findViewById(R.id.handle);
                return checkView;
            case 18:
                checkView = (FrameLayout) exerciseResultViews.root.findViewById(R.id.primary_content);
                return checkView;
            case 19:
                view = (TransparentCenterView) exerciseResultViews.root.findViewById(R.id.primary_mask);
                break;
            case 20:
                view = (ConstraintLayout) exerciseResultViews.root.findViewById(R.id.secondary_content);
                break;
            case 21:
                view = exerciseResultViews.root.findViewById(R.id.pad_split_divider);
                break;
            // Any which outside 0 to 21 lands here, so an unexpected value returns this divider
            // instead of failing.
            default:
                view = exerciseResultViews.root.findViewById(R.id.bottom_action_bar_divider);
                break;
        }
        return view;
    }
}
