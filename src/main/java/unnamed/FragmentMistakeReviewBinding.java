/*
 * View binding for layout fragment_mistake_review.xml (plain view-binding form: the views its
 * callers use). The mistake page (MistakeReviewFragment): the tablet header (pad_header, absent
 * views are null), the tablet submit button, the frame the split pane opens in (pane_frame) and
 * the tablet side panel beside the question (bottom_panel). The page's other views are looked up
 * through ExerciseResultViews (MistakeReviewViews).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

public final class FragmentMistakeReviewBinding implements ViewBinding {
    public final FrameLayout root;
    public final View padHeader;
    public final TextView checkSubmitButton;
    public final FrameLayout paneFrame;
    public final View bottomPanel;

    public FragmentMistakeReviewBinding(FrameLayout root, View padHeader, TextView checkSubmitButton, FrameLayout paneFrame, View bottomPanel) {
        this.root = root;
        this.padHeader = padHeader;
        this.checkSubmitButton = checkSubmitButton;
        this.paneFrame = paneFrame;
        this.bottomPanel = bottomPanel;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentMistakeReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMistakeReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mistake_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMistakeReviewBinding bind(View rootView) {
        FrameLayout paneFrame = ViewBindings.findChildViewById(rootView, R.id.pane_frame);
        if (paneFrame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pane_frame)));
        }
        View padHeader = ViewBindings.findChildViewById(rootView, R.id.pad_header);
        TextView checkSubmitButton = ViewBindings.findChildViewById(rootView, R.id.check_submit_button);
        View bottomPanel = ViewBindings.findChildViewById(rootView, R.id.bottom_panel);
        return new FragmentMistakeReviewBinding((FrameLayout) rootView, padHeader, checkSubmitButton, paneFrame, bottomPanel);
    }
}
