/*
 * View binding for layout fragment_exam_practice.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Binds the exam practice screen: inflate builds the layout view and hands it to bind, which looks
 * up six required children by ID and throws a NullPointerException naming the first one it cannot
 * find. The check bar is wrapped in its own CheckBarBinding, and the root is cast to
 * ConstraintLayout, so the layout's top element must be one. Callers use inflate to create the
 * views, or bind when they already hold an inflated root.
 */
public final class FragmentExamPracticeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final ProgressBar progressBar;
    public final FrameLayout contentContainer;
    public final FrameLayout resultContainer;
    public final ImageView actionView;
    public final CheckBarBinding checkBar;

    public FragmentExamPracticeBinding(ConstraintLayout rootView, ImageView closeButton, ProgressBar progressBar, FrameLayout contentContainer, FrameLayout resultContainer, ImageView actionView, CheckBarBinding checkBar) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.contentContainer = contentContainer;
        this.resultContainer = resultContainer;
        this.actionView = actionView;
        this.checkBar = checkBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, nothing is attached and the new root stays detached until the caller adds
     * getRoot somewhere.
     */
    public static FragmentExamPracticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentExamPracticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so inflate returns the new root rather than the
        // parent; attaching is then done by hand, and a null parent with attachToParent true would
        // throw at addView.
        View root = inflater.inflate(R.layout.fragment_exam_practice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order (close, progress, content_container, result_container,
     * action_view, check_bar), so the error names the first absent one; getResourceName turns the
     * numeric ID into its readable name for the message.
     */
    public static FragmentExamPracticeBinding bind(View rootView) {
        ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.close);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.close)));
        }
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress)));
        }
        FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);
        if (contentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_container)));
        }
        FrameLayout resultContainer = ViewBindings.findChildViewById(rootView, R.id.result_container);
        if (resultContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.result_container)));
        }
        ImageView actionView = ViewBindings.findChildViewById(rootView, R.id.action_view);
        if (actionView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_view)));
        }
        // check_bar is fetched as a plain View because CheckBarBinding.bind takes that view and
        // resolves the check bar's own children.
        View checkBarView = ViewBindings.findChildViewById(rootView, R.id.check_bar);
        if (checkBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.check_bar)));
        }
        CheckBarBinding checkBar = CheckBarBinding.bind(checkBarView);
        return new FragmentExamPracticeBinding((ConstraintLayout) rootView, closeButton, progressBar, contentContainer, resultContainer, actionView, checkBar);
    }
}
