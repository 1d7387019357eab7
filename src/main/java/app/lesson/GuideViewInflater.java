/*
 * Kind 0 inflates the guide layout without a parent and builds a GuideBinding, looking up each
 * required child view by id in a fixed order. Kind 1 calls finish() on whatever host.K() returns.
 * Any other kind submits the host's current exercise view if one is set. Every kind except 0
 * returns Unit. Kind 0 returns the binding, or throws if a required view is missing from the
 * layout.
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
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.widget.SplitView;
import com.cyraren.archaism.widget.TransparentCenterView;

import app.databinding.GuideBinding;
import app.exercise.ui.ExerciseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuideViewInflater implements Function0<Object> {
    /**
     * The value selects the branch in invoke. It is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int kind;
    public final ExerciseFragment3 host;

    public GuideViewInflater(ExerciseFragment3 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root view, unattached. That view later becomes the binding's SplitView.
                View rootView = host.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.fragment_guide, null, false);
                // id always holds the id of the view being looked up at that moment. When a lookup
                // returns null, control skips the remaining nested checks and reaches the error
                // below with the id of the first missing view, not a later one.
                int id = com.cyraren.archaism.R.id.ai_thinking_mask;
                ImageView aIThinkingMask = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.ai_thinking_mask);
                // The checks are nested, so each view is looked up only after all the earlier ones
                // were found. Reordering them changes which missing view gets reported first.
                if (aIThinkingMask != null) {
                    id = com.cyraren.archaism.R.id.check;
                    TextView check = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.check);
                    if (check != null) {
                        id = com.cyraren.archaism.R.id.close;
                        ImageView close = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.close);
                        if (close != null) {
                            id = com.cyraren.archaism.R.id.content_layout;
                            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.content_layout);
                            if (contentLayout != null) {
                                id = com.cyraren.archaism.R.id.course_container;
                                FrameLayout courseContainer = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.course_container);
                                if (courseContainer != null) {
                                    id = com.cyraren.archaism.R.id.handle;
                                    LinearLayout handle = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.handle);
                                    if (handle != null) {
                                        id = com.cyraren.archaism.R.id.hide;
                                        ImageView hide = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.hide);
                                        if (hide != null) {
                                            id = com.cyraren.archaism.R.id.list;
                                            RecyclerView list = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.list);
                                            if (list != null) {
                                                id = com.cyraren.archaism.R.id.name;
                                                // The name view must exist but is not kept. It is
                                                // checked only so that a layout without it fails
                                                // here with a clear message.
                                                if ((TextView) ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.name) != null) {
                                                    id = com.cyraren.archaism.R.id.next;
                                                    TextView next = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.next);
                                                    if (next != null) {
                                                        id = com.cyraren.archaism.R.id.primary_content;
                                                        // primary_content is handled the same way: it is
                                                        // required in the layout, but it is not passed to
                                                        // the GuideBinding.
                                                        if ((FrameLayout) ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.primary_content) != null) {
                                                            id = com.cyraren.archaism.R.id.primary_mask;
                                                            TransparentCenterView primaryMask = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.primary_mask);
                                                            if (primaryMask != null) {
                                                                id = com.cyraren.archaism.R.id.progress;
                                                                ProgressBar progress = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.progress);
                                                                if (progress != null) {
                                                                    id = com.cyraren.archaism.R.id.redo;
                                                                    TextView redo = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.redo);
                                                                    if (redo != null) {
                                                                        id = com.cyraren.archaism.R.id.result_container;
                                                                        LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.result_container);
                                                                        if (resultContainer != null) {
                                                                            id = com.cyraren.archaism.R.id.secondary_content;
                                                                            ConstraintLayout secondaryContent = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.secondary_content);
                                                                            if (secondaryContent != null) {
                                                                                // The root is cast to SplitView only after the
                                                                                // secondary content check. A root of another type
                                                                                // throws ClassCastException rather than the
                                                                                // missing-view error.
                                                                                SplitView splitView = (SplitView) rootView;
                                                                                id = com.cyraren.archaism.R.id.state;
                                                                                ImageView state = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.state);
                                                                                if (state != null) {
                                                                                    id = com.cyraren.archaism.R.id.translate;
                                                                                    TextView translate = ViewBindings.findChildViewById(rootView, com.cyraren.archaism.R.id.translate);
                                                                                    if (translate != null) {
                                                                                        // There are eighteen arguments, and the same
                                                                                        // SplitView appears in the first and sixteenth
                                                                                        // positions. The order must match GuideBinding's
                                                                                        // constructor exactly, because several arguments
                                                                                        // share a type and a swap would still compile.
                                                                                        return new GuideBinding(
                                                                                                splitView,
                                                                                                aIThinkingMask,
                                                                                                check,
                                                                                                close,
                                                                                                contentLayout,
                                                                                                courseContainer,
                                                                                                handle,
                                                                                                hide,
                                                                                                list,
                                                                                                next,
                                                                                                primaryMask,
                                                                                                progress,
                                                                                                redo,
                                                                                                resultContainer,
                                                                                                secondaryContent,
                                                                                                splitView,
                                                                                                state,
                                                                                                translate
                                                                                        );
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
                // Reached only when one of the lookups returned null. getResourceName turns the
                // saved id into its full resource name for the message, so the exception names the
                // exact view that is missing.
                String missingIdName = rootView.getResources().getResourceName(id);
                // NullPointerException is thrown directly instead of returning null, so callers of
                // kind 0 always get either a complete binding or an exception.
                throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
            case 1:
                // Kind 1 calls finish() on the object returned by host.K() and does nothing else
                // before returning.
                host.K().finish();
                return Unit.INSTANCE;
            default:
                ExerciseView exerciseView = host.currentView;
                // If no exercise view is current, the submit is skipped and Unit is still
                // returned, so the caller cannot tell whether anything was submitted.
                if (exerciseView != null) {
                    exerciseView.submit();
                }
                return Unit.INSTANCE;
        }
    }
}
