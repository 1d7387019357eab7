/*
 * Missing from the first commit; written from its caller (LambdaContinuation label 9): the review
 * tab's button when nothing is due ("去学习"). It asks the hosting MainActivity for the given tab
 * (1 = the study tab, as in MainActivity.handleTabIndex).
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.cyraren.archaism.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GoStudyListener implements Function1 {
    public final ReviewFragment fragment;
    public final int tabIndex;

    public GoStudyListener(ReviewFragment fragment, int tabIndex) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
    }

    @Override
    public Object invoke(Object view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).handleTabIndex(this.tabIndex);
        }
        return Unit.INSTANCE;
    }
}
