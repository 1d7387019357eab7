/*
 * Missing from the first commit; written from its callers (StudyHistorySummaryFragment): the
 * fragment's merged no-argument lambdas. Kind 1 inflates the fragment's binding (its binding
 * lazy); kind 0 is the summary request's fallback, run when the request fails or brings no
 * summary: it shows the network error and closes the screen, as loadData does without an item.
 */
package unnamed;

import com.cyraren.archaism.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentLambda implements Function0 {
    public final StudyHistorySummaryFragment fragment;
    public final int kind;

    public FragmentLambda(StudyHistorySummaryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return StudyHistorySummaryBinding.inflate(fragment.getLayoutInflater());
        }
        MessageToaster.show(R.string.error_network);
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
