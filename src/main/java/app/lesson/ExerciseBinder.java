/*
 * Supplies work for an ExerciseFragment as a no-argument function, with $r8$classId choosing the
 * job. Kind 0 inflates the fragment_exercises layout and builds an ExerciseBinding by looking up
 * every required child view. If any view is missing, it throws an exception that names the first
 * one missing. Any other kind submits the answer held by the fragment's current question view. The
 * lookups run in the same order as the binding's constructor arguments, except that
 * primary_content is checked but not passed.
 */
package app.lesson;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExerciseBinding;
import app.exercise.ui.ExerciseView;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.SplitView;
import com.cyraren.archaism.widget.TransparentCenterView;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExerciseBinder implements Function0 {
    public final int $r8$classId;
    public final ExerciseFragment this$0;

    public ExerciseBinder(ExerciseFragment exerciseFragment, int i10) {
        this.$r8$classId = i10;
        this.this$0 = exerciseFragment;
    }

    @Override
    public final Object invoke() {
        int i10 = this.$r8$classId;
        switch (i10) {
            case 0:
                // The layout is inflated with no parent and is not attached, so its root comes
                // back as is and becomes the binding's root.
                View viewA = this.this$0.m().inflate(R.layout.fragment_exercises, null, false);
                // i11 always holds the ID of the lookup in progress. When a lookup returns null,
                // the nested ifs fall through with that ID still set, and it names the missing
                // view in the exception below.
                int i11 = R.id.ai_thinking_mask;
                // findChildViewById searches below viewA and returns null when no view carries the
                // ID, which is what each if tests.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewA, R.id.ai_thinking_mask);
                if (imageView != null) {
                    i11 = R.id.check;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewA, R.id.check);
                    if (textView != null) {
                        i11 = R.id.close;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewA, R.id.close);
                        if (imageView2 != null) {
                            i11 = R.id.content_layout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewA, R.id.content_layout);
                            if (constraintLayout != null) {
                                i11 = R.id.exercise_container;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewA, R.id.exercise_container);
                                if (frameLayout != null) {
                                    i11 = R.id.handle;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewA, R.id.handle);
                                    if (linearLayout != null) {
                                        i11 = R.id.hide;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewA, R.id.hide);
                                        if (imageView3 != null) {
                                            i11 = R.id.list;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewA, R.id.list);
                                            if (recyclerView != null) {
                                                i11 = R.id.name;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewA, R.id.name);
                                                if (textView2 != null) {
                                                    i11 = R.id.next;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewA, R.id.next);
                                                    if (textView3 != null) {
                                                        i11 = R.id.primary_content;
                                                        // primary_content must exist but is not kept: it is
                                                        // only tested for null and never reaches the
                                                        // binding.
                                                        if (((FrameLayout) ViewBindings.findChildViewById(viewA, R.id.primary_content)) != null) {
                                                            i11 = R.id.primary_mask;
                                                            TransparentCenterView transparentCenterView = (TransparentCenterView) ViewBindings.findChildViewById(viewA, R.id.primary_mask);
                                                            if (transparentCenterView != null) {
                                                                i11 = R.id.progress;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewA, R.id.progress);
                                                                if (progressBar != null) {
                                                                    i11 = R.id.redo;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewA, R.id.redo);
                                                                    if (textView4 != null) {
                                                                        i11 = R.id.result_container;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewA, R.id.result_container);
                                                                        if (linearLayout2 != null) {
                                                                            i11 = R.id.secondary_content;
                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewA, R.id.secondary_content);
                                                                            if (constraintLayout2 != null) {
                                                                                // The root must be a SplitView; a different root
                                                                                // type throws ClassCastException here instead of the
                                                                                // missing-view exception. It is passed to the
                                                                                // binding twice, once as root and once as a named
                                                                                // view.
                                                                                SplitView splitView = (SplitView) viewA;
                                                                                i11 = R.id.state;
                                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewA, R.id.state);
                                                                                if (imageView4 != null) {
                                                                                    i11 = R.id.translate;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewA, R.id.translate);
                                                                                    if (textView5 != null) {
                                                                                        // Reached only when all eighteen lookups found a
                                                                                        // view; the arguments follow the lookup order.
                                                                                        return new ExerciseBinding(splitView, imageView, textView, imageView2, constraintLayout, frameLayout, linearLayout, imageView3, recyclerView, textView2, textView3, transparentCenterView, progressBar, textView4, linearLayout2, constraintLayout2, splitView, imageView4, textView5);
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
                // Example: if R.id.list is absent, i11 was set to R.id.list just before that
                // lookup, so the message ends with that ID's full resource name from
                // getResourceName.
                throw new NullPointerException("Missing required view with ID: ".concat(viewA.getResources().getResourceName(i11)));
            // Every kind other than 0 takes this branch.
            default:
                // Submits the current answer
                ExerciseView exerciseView = this.this$0.currentQuestionView;
                // With no current question view, nothing is submitted and Unit is still returned.
                if (exerciseView != null) {
                    exerciseView.submit();
                }
                return Unit.INSTANCE;
        }
    }
}
