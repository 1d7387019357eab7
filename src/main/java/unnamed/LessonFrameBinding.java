/*
 * Missing from the first commit; view binding of the phone layout of CourseLessonFragment
 * (fragment_course_lesson). The fragment reads only the root; its views are read through
 * LessonPhoneViews.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.R;

public final class LessonFrameBinding implements ViewBinding {
    private final FrameLayout rootView;

    private LessonFrameBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LessonFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LessonFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_course_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LessonFrameBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LessonFrameBinding((FrameLayout) rootView);
    }
}
