/*
 * Missing from the first commit; view binding of the phone layout of PoemStudyFragment
 * (fragment_poem_study), which names it RootBinding (an import alias) and reads only the root; its
 * views are read through PoemStudyViews.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.R;

public final class FragmentPoemStudyBinding implements ViewBinding {
    public final FrameLayout root;

    private FragmentPoemStudyBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentPoemStudyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPoemStudyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_poem_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPoemStudyBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentPoemStudyBinding((FrameLayout) rootView);
    }
}
