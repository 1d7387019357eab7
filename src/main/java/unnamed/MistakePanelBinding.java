/*
 * View binding of the mistake panel of exam_summary (a LinearLayout holding mistake_title,
 * mistake_list and the empty_mistakes include): only its root, which MistakeListController shows
 * or hides.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class MistakePanelBinding implements ViewBinding {
    public final View rootView;

    public MistakePanelBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static MistakePanelBinding bind(View rootView) {
        return new MistakePanelBinding(rootView);
    }
}
