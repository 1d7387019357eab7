/*
 * Holds direct references to the views of a ConstraintLayout statistics card: a title, a count and
 * five problem groups, each made of a ring progress bar, a vertical progress bar and a ratio text.
 * The static bind method looks up every view by ID under the given root and checks the required
 * ones in a fixed order. It then either builds the binding or reports the first missing ID.
 * getRoot returns the root layout that was passed to bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.VerticalProgressBar;
import androidx.viewbinding.ViewBindings;

public final class ProblemStatsBinding implements androidx.viewbinding.ViewBinding
{
    /**
     * When built by bind this is always the same ConstraintLayout as rootView, because bind passes
     * the root view for both.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout rootView;
    /**
     * Bound to R.id.count, the first required lookup in bind.
     */
    public final TextView countView;
    /**
     * The fields for groups 1 to 5 follow one pattern: Ring comes from R.id.problemN, Count from
     * R.id.problemN_count and Ratio from R.id.problemN_ratio, where N is the group number.
     */
    public final CircleProgressBar problem1Ring;
    public final VerticalProgressBar problem1Count;
    public final TextView problem1Ratio;
    public final CircleProgressBar problem2Ring;
    public final VerticalProgressBar problem2Count;
    public final TextView problem2Ratio;
    public final CircleProgressBar problem3Ring;
    public final VerticalProgressBar problem3Count;
    public final TextView problem3Ratio;
    public final CircleProgressBar problem4Ring;
    public final VerticalProgressBar problem4Count;
    public final TextView problem4Ratio;
    public final CircleProgressBar problem5Ring;
    public final VerticalProgressBar problem5Count;
    public final TextView problem5Ratio;
    /**
     * Bound to R.id.title; bind also checks the sub_title and unit views but stores neither in a
     * field.
     */
    public final TextView title;
    
    /**
     * The parameter list puts rootView before rootLayout, while the fields declare rootLayout
     * first; callers must follow the parameter list, although bind passes the same object to both.
     */
    public ProblemStatsBinding(final ConstraintLayout rootView, final ConstraintLayout rootLayout, final TextView countView, final CircleProgressBar problem1Ring, final VerticalProgressBar problem1Count, final TextView problem1Ratio, final CircleProgressBar problem2Ring, final VerticalProgressBar problem2Count, final TextView problem2Ratio, final CircleProgressBar problem3Ring, final VerticalProgressBar problem3Count, final TextView problem3Ratio, final CircleProgressBar problem4Ring, final VerticalProgressBar problem4Count, final TextView problem4Ratio, final CircleProgressBar problem5Ring, final VerticalProgressBar problem5Count, final TextView problem5Ratio, final TextView title) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.countView = countView;
        this.problem1Ring = problem1Ring;
        this.problem1Count = problem1Count;
        this.problem1Ratio = problem1Ratio;
        this.problem2Ring = problem2Ring;
        this.problem2Count = problem2Count;
        this.problem2Ratio = problem2Ratio;
        this.problem3Ring = problem3Ring;
        this.problem3Count = problem3Count;
        this.problem3Ratio = problem3Ratio;
        this.problem4Ring = problem4Ring;
        this.problem4Count = problem4Count;
        this.problem4Ratio = problem4Ratio;
        this.problem5Ring = problem5Ring;
        this.problem5Count = problem5Count;
        this.problem5Ratio = problem5Ratio;
        this.title = title;
    }
    
    /**
     * Each required view is fetched with ViewBindings.findChildViewById and tested for null in nesting order, and the
     * binding is built only when all twenty required lookups succeed.
     */
    public static ProblemStatsBinding bind(final View view) {
        // Looked up but not required to be present.
        final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.accuracy_row);
        // The root is cast to ConstraintLayout before any ID is checked, so a root of another
        // class fails with ClassCastException instead of the missing-view message.
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // id always holds the ID being checked, so a failed lookup is the view named in the error;
        // for example, a layout without problem3_count stops with id equal to R.id.problem3_count.
        int id = R.id.count;
        final TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.count);
        // A missing count view ends the chain at once, because every other lookup sits inside this
        // check.
        if (textView != null) {
            id = R.id.divider;
            // The divider must exist, but it is not stored in the binding.
            if (((ImageView)ViewBindings.findChildViewById(view, R.id.divider)) != null) {
                id = R.id.problem1;
                // Groups are checked in order from 1 to 5, and within each group the ring comes
                // first, then the count bar, then the ratio text.
                final CircleProgressBar circleProgressBar = (CircleProgressBar)ViewBindings.findChildViewById(view, R.id.problem1);
                if (circleProgressBar != null) {
                    id = R.id.problem1_count;
                    final VerticalProgressBar verticalProgressBar = (VerticalProgressBar)ViewBindings.findChildViewById(view, R.id.problem1_count);
                    if (verticalProgressBar != null) {
                        id = R.id.problem1_ratio;
                        final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.problem1_ratio);
                        if (textView2 != null) {
                            id = R.id.problem2;
                            final CircleProgressBar circleProgressBar2 = (CircleProgressBar)ViewBindings.findChildViewById(view, R.id.problem2);
                            if (circleProgressBar2 != null) {
                                id = R.id.problem2_count;
                                final VerticalProgressBar verticalProgressBar2 = (VerticalProgressBar)ViewBindings.findChildViewById(view, R.id.problem2_count);
                                if (verticalProgressBar2 != null) {
                                    id = R.id.problem2_ratio;
                                    final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.problem2_ratio);
                                    if (textView3 != null) {
                                        id = R.id.problem3;
                                        final CircleProgressBar circleProgressBar3 = (CircleProgressBar)ViewBindings.findChildViewById(view, R.id.problem3);
                                        if (circleProgressBar3 != null) {
                                            id = R.id.problem3_count;
                                            final VerticalProgressBar verticalProgressBar3 = (VerticalProgressBar)ViewBindings.findChildViewById(view, R.id.problem3_count);
                                            if (verticalProgressBar3 != null) {
                                                id = R.id.problem3_ratio;
                                                final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, R.id.problem3_ratio);
                                                if (textView4 != null) {
                                                    id = R.id.problem4;
                                                    final CircleProgressBar circleProgressBar4 = (CircleProgressBar)ViewBindings.findChildViewById(view, R.id.problem4);
                                                    if (circleProgressBar4 != null) {
                                                        id = R.id.problem4_count;
                                                        final VerticalProgressBar verticalProgressBar4 = (VerticalProgressBar)ViewBindings.findChildViewById(view, R.id.problem4_count);
                                                        if (verticalProgressBar4 != null) {
                                                            id = R.id.problem4_ratio;
                                                            final TextView textView5 = (TextView)ViewBindings.findChildViewById(view, R.id.problem4_ratio);
                                                            if (textView5 != null) {
                                                                id = R.id.problem5;
                                                                final CircleProgressBar circleProgressBar5 = (CircleProgressBar)ViewBindings.findChildViewById(view, R.id.problem5);
                                                                if (circleProgressBar5 != null) {
                                                                    id = R.id.problem5_count;
                                                                    final VerticalProgressBar verticalProgressBar5 = (VerticalProgressBar)ViewBindings.findChildViewById(view, R.id.problem5_count);
                                                                    if (verticalProgressBar5 != null) {
                                                                        id = R.id.problem5_ratio;
                                                                        final TextView textView6 = (TextView)ViewBindings.findChildViewById(view, R.id.problem5_ratio);
                                                                        if (textView6 != null) {
                                                                            // Like accuracy_row, problem_count_row is looked up
                                                                            // without a null check and not stored, so its
                                                                            // absence does not stop the bind.
                                                                            final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, R.id.problem_count_row);
                                                                            id = R.id.sub_title;
                                                                            // id is set to sub_title only after the
                                                                            // problem_count_row lookup, so that optional row is
                                                                            // never named in the error.
                                                                            if (((TextView)ViewBindings.findChildViewById(view, R.id.sub_title)) != null) {
                                                                                id = R.id.title;
                                                                                final TextView textView7 = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                                                                                if (textView7 != null) {
                                                                                    id = R.id.unit;
                                                                                    if (((TextView)ViewBindings.findChildViewById(view, R.id.unit)) != null) {
                                                                                        // The five problem groups and the title are passed
                                                                                        // in the order the constructor declares them, with
                                                                                        // the root view given twice.
                                                                                        return new ProblemStatsBinding(constraintLayout, constraintLayout, textView, circleProgressBar, verticalProgressBar, textView2, circleProgressBar2, verticalProgressBar2, textView3, circleProgressBar3, verticalProgressBar3, textView4, circleProgressBar4, verticalProgressBar4, textView5, circleProgressBar5, verticalProgressBar5, textView6, textView7);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the integer ID
        // into the package:type/entry form used in the message passed to qk4.p.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // If qk4.p returns normally, the caller receives null instead of a binding.
        return null;
    }
    
    @Override
    public final View getRoot() {
        // Returns the root ConstraintLayout given to bind, the same view that rootLayout holds.
        return this.rootView;
    }
}
