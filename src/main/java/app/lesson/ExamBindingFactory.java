/*
 * Builds objects on demand for an exam screen through one Function0 whose behaviour is fixed by
 * the integer kind given at construction. Kind 0 inflates the exam layout, resolves each required
 * child view by id and packs them into an ExamFragmentBinding, throwing if any lookup comes back
 * empty. Any other kind submits the fragment's current question view, if there is one, and returns
 * Unit. ExamClickHandler hands kind 1 to the membership prompt as its callback. The fragment is
 * only read here, so the factory can be invoked repeatedly, and each kind-0 call inflates a fresh
 * view tree.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.SplitView;
import com.cyraren.archaism.widget.TransparentCenterView;

import databinding.ExamFragmentBinding;
import app.exercise.ui.ExerciseView;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExamBindingFactory implements Function0 {
    /**
     * Chooses the branch in invoke: 0 builds the view binding, and every other value submits the
     * current question.
     */
    public final int kind;
    /**
     * Fragment whose layout inflater (kind 0) or question view (other kinds) invoke reads; it is
     * never modified here.
     */
    public final ExamFragment fragment;

    public ExamBindingFactory(ExamFragment examFragment, int i) {
        this.kind = i;
        this.fragment = examFragment;
    }

    @Override
    public final Object invoke() {
        // Receives the id of the view whose lookup failed, so the exception message can name it.
        int i;
        switch (this.kind) {
            case 0:
                // The fragment's own inflater is used, so the inflated views take the fragment's
                // context and theme.
                LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
                // Inflated with a null parent and attachToRoot false, so the returned tree is not
                // attached to anything yet and its root belongs to the binding built below.
                View viewInflate = layoutInflater.inflate(R.layout.fragment_exam, null, false);
                // i2 is set to each id just before that id is looked up. When a lookup returns
                // null, the nested ifs fall through with i2 still naming the missing view. For
                // example, if R.id.check is absent, i2 equals R.id.check when the exception is
                // thrown.
                int i2 = R.id.ai_thinking_mask;
                // Lookups run in a fixed order and stop at the first null, so only the first
                // missing id is ever reported even if several are absent.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ai_thinking_mask);
                if (imageView != null) {
                    i2 = R.id.check;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.check);
                    if (textView != null) {
                        i2 = R.id.close;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.close);
                        if (imageView2 != null) {
                            i2 = R.id.content_layout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.content_layout);
                            if (constraintLayout != null) {
                                i2 = R.id.course_container;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.course_container);
                                if (frameLayout != null) {
                                    i2 = R.id.handle;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.handle);
                                    if (linearLayout != null) {
                                        i2 = R.id.hide;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.hide);
                                        if (imageView3 != null) {
                                            i2 = R.id.list;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.list);
                                            if (recyclerView != null) {
                                                i2 = R.id.name;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.name);
                                                if (textView2 != null) {
                                                    i2 = R.id.next;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.next);
                                                    if (textView3 != null) {
                                                        i2 = R.id.primary_content;
                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.primary_content);
                                                        if (frameLayout2 != null) {
                                                            i2 = R.id.primary_mask;
                                                            TransparentCenterView transparentCenterView = (TransparentCenterView) ViewBindings.findChildViewById(viewInflate, R.id.primary_mask);
                                                            if (transparentCenterView != null) {
                                                                i2 = R.id.progress;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.progress);
                                                                if (progressBar != null) {
                                                                    i2 = R.id.redo;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.redo);
                                                                    if (textView4 != null) {
                                                                        i2 = R.id.result_container;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.result_container);
                                                                        if (linearLayout2 != null) {
                                                                            i2 = R.id.secondary_content;
                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.secondary_content);
                                                                            if (constraintLayout2 != null) {
                                                                                // The inflated root itself is cast to SplitView
                                                                                // rather than looked up, because the layout's
                                                                                // top-level view has no parent to search from; it is
                                                                                // passed in two argument positions of the binding.
                                                                                SplitView splitView = (SplitView) viewInflate;
                                                                                i2 = R.id.state;
                                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.state);
                                                                                if (imageView4 != null) {
                                                                                    // Reached only when every lookup in the chain
                                                                                    // returned a non-null view.
                                                                                    return new ExamFragmentBinding(splitView, imageView, textView, imageView2, constraintLayout, frameLayout, linearLayout, imageView3, recyclerView, textView3, transparentCenterView, progressBar, textView4, linearLayout2, constraintLayout2, splitView, imageView4);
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
                // Reached by falling out of whichever null check failed first.
                i = i2;
                String strConcat = "Missing required view with ID: ";
                // getResourceName turns the numeric id into its readable package:id/name form, so
                // the message names the view rather than a raw integer.
                throw new NullPointerException(strConcat.concat(viewInflate.getResources().getResourceName(i)));
            // Every kind other than 0 lands here, including kind 1, which ExamClickHandler hands
            // to the membership prompt.
            default:
                ExamFragment examFragment = this.fragment;
                ExerciseView exerciseView = examFragment.questionView;
                // With no question view attached, nothing is submitted, but Unit is still
                // returned, so the caller sees the same result either way.
                if (exerciseView != null) {
                    exerciseView.submit();
                }
                return Unit.INSTANCE;
        }
    }
}
