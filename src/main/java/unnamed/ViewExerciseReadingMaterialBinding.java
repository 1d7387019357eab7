/*
 * View binding for the exercise reading material layout: inflate builds the view tree, checks that
 * the list, title and translate children exist, and wraps the root ConstraintLayout with the list
 * and title; the translate view is required but not stored.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBindings;

public final class ViewExerciseReadingMaterialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView exerciseReadingList;
    public final TextView exerciseReadingTitle;
    /** The same list as exerciseReadingList, under the name SentenceScrollAction and ScrollToSentenceRunnable use. */
    public final RecyclerView recyclerView;

    public ViewExerciseReadingMaterialBinding(ConstraintLayout rootView, RecyclerView exerciseReadingList, TextView exerciseReadingTitle) {
        this.rootView = rootView;
        this.exerciseReadingList = exerciseReadingList;
        this.recyclerView = exerciseReadingList;
        this.exerciseReadingTitle = exerciseReadingTitle;
    }

    public static ViewExerciseReadingMaterialBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attach, the root gets no layout params from a parent.
        View view = layoutInflater.inflate(R.layout.view_exercise_reading_material, null, false);
        // i always holds the ID under check, so the message names the first missing child; a
        // missing title leaves i at exercise_reading_title.
        int i = R.id.exercise_reading_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.exercise_reading_list);
        if (recyclerView != null) {
            i = R.id.exercise_reading_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.exercise_reading_title);
            if (textView != null) {
                if (((TextView) ViewBindings.findChildViewById(view, R.id.exercise_reading_translate)) != null) {
                    return new ViewExerciseReadingMaterialBinding((ConstraintLayout) view, recyclerView, textView);
                }
                i = R.id.exercise_reading_translate;
            }
        }
        // Reached only when a required child is missing; null is returned after qk4.p.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
