/*
 * View binding for layout item_course_segment_sentence.xml (plain view-binding form: the views its callers use).
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

/**
 * Holds the views of an item_course_segment_sentence row (text, translation, a Lottie view and a
 * DragFlowLayout of keywords) with no inflate or bind of its own, so callers supply every view.
 */
public final class ItemCourseSegmentSentenceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView content;
    public final LottieAnimationView current;
    public final DragFlowLayout keywords;
    public final TextView translate;

    /**
     * Assigns each argument as given without null checks; getRoot returns the rootView passed
     * here.
     */
    public ItemCourseSegmentSentenceBinding(ConstraintLayout rootView, TextView content, LottieAnimationView current, DragFlowLayout keywords, TextView translate) {
        this.rootView = rootView;
        this.content = content;
        this.current = current;
        this.keywords = keywords;
        this.translate = translate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
