/*
 * Supplies one of several objects from the fragment, chosen by caseId. Cases 0 and 2 and any other
 * value return a delegate. Case 1 runs the fragment's action callback instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {
    public final int caseId;
    public final BaseCardView fragment;

    public ViewModelSupplier(BaseCardView classicalChineseFragment, int i) {
        this.caseId = i;
        this.fragment = classicalChineseFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        BaseCardView classicalChineseFragment = this.fragment;
        switch (i) {
            case 0:
                return new AudioPlayDelegate(classicalChineseFragment.getViewModelAudioPlay());
            case 1:
                // Case 1 calls actionCallback only when it is set, and returns the unit result
                // either way.
                Function0 callback = classicalChineseFragment.actionCallback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                return new AppreciationDelegate(classicalChineseFragment.getViewModelAppreciation(),
                        new DispatchAction(4, classicalChineseFragment));
            default:
                // Any other caseId hands the detail delegate a new supplier with caseId 1, which
                // is the action-callback case above.
                return new PoemDetailDelegate(new ViewModelSupplier(classicalChineseFragment, 1));
        }
    }
}
