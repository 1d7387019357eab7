/*
 * Serves three callbacks of the sentence-segment exercise, with kind choosing among them. Kind 0
 * applies a check response: it builds a review result, sends state 3 to the listener and rebinds
 * every option with a state that marks the correct answers and the user's wrong picks. Kind 1
 * forwards a click on a TextView as an explain request, and any other kind forwards it as a
 * dismiss. Option marking reads the owner's selected array, which OptionCheckListener fills.
 */
package app.exercise.ui;

import android.view.View;
import android.widget.TextView;

import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.cyraren.archaism.data.SegmentCheckResponse;

import databinding.SentenceSegmentBinding;
import drag.DragItemHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import review.ReviewResult;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class SegmentCheckHandler implements Function1 {
    public final int kind;
    public final SentenceSegmentView owner;

    public SegmentCheckHandler(SentenceSegmentView sentenceSegmentView, int kind) {
        this.kind = kind;
        this.owner = sentenceSegmentView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SegmentCheckResponse segmentCheckResponse = (SegmentCheckResponse) obj;
                Intrinsics.checkNotNullParameter(segmentCheckResponse, "it");
                // The boolean becomes 1 or 0 so that it can be flipped with XOR below.
                int isCorrect = segmentCheckResponse.isCorrect() ? 1 : 0;
                String correctAnswer = segmentCheckResponse.getCorrectAnswer();
                // Only the first character of each comma-separated entry is used. "A,C" becomes
                // the option indexes [0, 2].
                List<String> split = StringsKt.split(correctAnswer, new String[]{","}, false, 0);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));
                // answer letters A, B, ... become option indexes 0, 1, ...
                for (String str : split) {
                    arrayList.add(Integer.valueOf(StringsKt.first(str) - 65));
                }
                // XOR with 1 flips the flag, so a correct answer gives 0 and a wrong one gives 1.
                ReviewResult reviewResult = new ReviewResult(isCorrect ^ 1, 1);
                reviewResult.answer = correctAnswer;
                SentenceSegmentView sentenceSegmentView = this.owner;
                // The review result is stored on the owner before the listener hears state 3.
                sentenceSegmentView.setReviewResult(reviewResult);
                SentenceSegmentBinding sentenceSegmentBinding = sentenceSegmentView.binding;
                ExerciseStateListener stateChangeListener = sentenceSegmentView.getStateChangeListener();
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChanged(3);
                }
                ArrayList items = sentenceSegmentBinding.dragFlowLayout.getDragItemManager().d();
                int size = items.size();
                // Items follow their current order in the layout, so i is both the item's position
                // and the child index used below.
                for (int i = 0; i < size; i++) {
                    OptionBean optionBean = (OptionBean) items.get(i);
                    int index = optionBean.index;
                    // An index in the correct answer gets 1, an index the user selected but not in
                    // the answer gets 2, and any other index gets 3. With correct answer [0, 2]
                    // and the user having picked 1, option 1 gets 2 and option 3 gets 3.
                    optionBean.state = arrayList.contains(Integer.valueOf(index)) ? 1 : sentenceSegmentView.selected[index] ? 2 : 3;
                    DragFlowLayout dragFlowLayout = sentenceSegmentBinding.dragFlowLayout.getDragItemManager().a;
                    // The child at the item's position in the current order is rebound with its
                    // new state.
                    View childAt = dragFlowLayout.getChildAt(i);
                    DragItemHelper dragAdapter = dragFlowLayout.getDragAdapter();
                    dragFlowLayout.getDragState();
                    dragAdapter.bindItem(childAt, optionBean);
                }
                return Unit.INSTANCE;
            case 1:
                // A null argument throws before the listener is called.
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                ExerciseStateListener stateChangeListener2 = this.owner.getStateChangeListener();
                if (stateChangeListener2 != null) {
                    stateChangeListener2.onExplain();
                }
                return Unit.INSTANCE;
            default:
                // Same null check as kind 1, but the listener receives onDismiss instead of
                // onExplain.
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                ExerciseStateListener stateChangeListener3 = this.owner.getStateChangeListener();
                if (stateChangeListener3 != null) {
                    stateChangeListener3.onDismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
