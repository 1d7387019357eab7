/*
 * Runs one of three CourseFragment actions chosen by index: building the course layout's view
 * binding, submitting the current question, or finishing the host activity. Case 0 inflates
 * fragment_course, looks up every child the binding needs in a fixed order, and returns a
 * FragmentCourseBinding. If any child is missing it throws instead. Elsewhere in the package,
 * index 1 is handed to LoginGuard.requireLogin as the action to run after login, and index 2 is
 * passed to LessonViewModel.syncProgressThen as the step that follows the progress sync.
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

import com.cyraren.archaism.R;
import com.cyraren.archaism.databinding.FragmentCourseBinding;
import com.cyraren.archaism.widget.SplitView;
import com.cyraren.archaism.widget.TransparentCenterView;

import app.question.QuestionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the course fragment: binding inflation, submitting the question, and closing the screen.
 */
public final class CourseFragmentAction implements Function0 {
    public final int index;
    public final CourseFragment fragment;

    public CourseFragmentAction(CourseFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    // The layout is inflated with a null parent and attachToParent false, so the
                    // returned root is not attached and has no parent layout params yet.
                    View view = fragment.getLayoutInflater().inflate(R.layout.fragment_course, null, false);
                    // missingId is moved to each ID just before that ID is looked up. When a
                    // lookup returns null, the nested ifs fall through and missingId still names
                    // the view that was not found, which the exception below reports. For example,
                    // if ai_thinking_mask and check exist but close does not, missingId ends as
                    // R.id.close and the message names close.
                    int missingId = R.id.ai_thinking_mask;
                    ImageView aiThinkingMask = (ImageView) h3.f_2.g(view, R.id.ai_thinking_mask);
                    if (aiThinkingMask != null) {
                        missingId = R.id.check;
                        TextView check = (TextView) h3.f_2.g(view, R.id.check);
                        if (check != null) {
                            missingId = R.id.close;
                            ImageView close = (ImageView) h3.f_2.g(view, R.id.close);
                            if (close != null) {
                                missingId = R.id.content_layout;
                                ConstraintLayout contentLayout = (ConstraintLayout) h3.f_2.g(view, R.id.content_layout);
                                if (contentLayout != null) {
                                    missingId = R.id.course_container;
                                    FrameLayout courseContainer = (FrameLayout) h3.f_2.g(view, R.id.course_container);
                                    if (courseContainer != null) {
                                        missingId = R.id.handle;
                                        LinearLayout handle = (LinearLayout) h3.f_2.g(view, R.id.handle);
                                        if (handle != null) {
                                            missingId = R.id.hide;
                                            ImageView hide = (ImageView) h3.f_2.g(view, R.id.hide);
                                            if (hide != null) {
                                                missingId = R.id.list;
                                                RecyclerView list = (RecyclerView) h3.f_2.g(view, R.id.list);
                                                if (list != null) {
                                                    missingId = R.id.name;
                                                    TextView name = (TextView) h3.f_2.g(view, R.id.name);
                                                    if (name != null) {
                                                        missingId = R.id.next;
                                                        TextView next = (TextView) h3.f_2.g(view, R.id.next);
                                                        if (next != null) {
                                                            missingId = R.id.primary_content;
                                                            // primary_content is only checked for presence. The
                                                            // view it finds is not stored and is not passed to
                                                            // the binding.
                                                            if ((FrameLayout) h3.f_2.g(view, R.id.primary_content)
                                                                    != null) {
                                                                missingId = R.id.primary_mask;
                                                                TransparentCenterView primaryMask = (TransparentCenterView) h3.f_2.g(view,
                                                                        R.id.primary_mask);
                                                                if (primaryMask != null) {
                                                                    missingId = R.id.progress;
                                                                    ProgressBar progress = (ProgressBar) h3.f_2.g(view,
                                                                            R.id.progress);
                                                                    if (progress != null) {
                                                                        missingId = R.id.redo;
                                                                        TextView redo = (TextView) h3.f_2.g(view,
                                                                                R.id.redo);
                                                                        if (redo != null) {
                                                                            missingId = R.id.result_container;
                                                                            LinearLayout resultContainer = (LinearLayout) h3.f_2.g(view,
                                                                                    R.id.result_container);
                                                                            if (resultContainer != null) {
                                                                                missingId = R.id.secondary_content;
                                                                                ConstraintLayout secondaryContent = (ConstraintLayout) h3.f_2.g(view,
                                                                                        R.id.secondary_content);
                                                                                if (secondaryContent != null) {
                                                                                    // The root view itself is cast to SplitView, so the
                                                                                    // layout's root element must be a SplitView or this
                                                                                    // line throws ClassCastException. The same object is
                                                                                    // later passed twice, once as the binding root and
                                                                                    // once as a named field.
                                                                                    SplitView splitView = (SplitView) view;
                                                                                    missingId = R.id.state;
                                                                                    ImageView state = (ImageView) h3.f_2.g(view,
                                                                                            R.id.state);
                                                                                    if (state != null) {
                                                                                        missingId = R.id.translate;
                                                                                        TextView translate = (TextView) h3.f_2.g(view,
                                                                                                R.id.translate);
                                                                                        if (translate != null) {
                                                                                            // The arguments are positional. Two views of the
                                                                                            // same type, such as check and name, can be swapped
                                                                                            // without a compile error and would then bind the
                                                                                            // wrong view. Every view looked up above is passed
                                                                                            // except primary_content.
                                                                                            return new FragmentCourseBinding(splitView,
                                                                                                    aiThinkingMask, check, close,
                                                                                                    contentLayout, courseContainer, handle,
                                                                                                    hide, list, name, next, primaryMask,
                                                                                                    progress, redo, resultContainer,
                                                                                                    secondaryContent, splitView, state,
                                                                                                    translate);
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
                    // This line is reached only when some lookup returned null. getResourceName
                    // turns the int ID into its package:type/name form so the exception text names
                    // the missing view.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 1:
                {
                    // When questionView is null, this action does nothing and still returns Unit.
                    QuestionView questionView = fragment.questionView;
                    if (questionView != null) {
                        questionView.submit();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                fragment.requireActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
