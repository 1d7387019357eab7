/*
 * Missing from the first commit; written from its caller (ExerciseSentenceSegmentView) and the
 * same handler of the older layer (app.exercise.ui.SegmentCheckHandler). Code 0: the lookup
 * button opens the question's text (TaggedHolder.openLookup); code 1: the major lookup button
 * opens the reading material (TaggedHolder.openMaterial); code 2: the server's check of the
 * submitted answer (SegmentCheckResponse) becomes the result: the options of the correct answer
 * (letters A, B, ... = option indices 0, 1, ...) get state 1, other selected options 2, the rest 3,
 * and each option view is bound again.
 */
package unnamed;

import android.view.View;

import com.cyraren.archaism.data.SegmentCheckResponse;
import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ExerciseClickListener implements Function1 {
    public final ExerciseSentenceSegmentView owner;
    public final int code;

    public ExerciseClickListener(ExerciseSentenceSegmentView owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public Object invoke(Object arg) {
        ChoiceStateListener listener = owner.getStateChangeListener();
        switch (code) {
            case 0:
                if (listener != null) {
                    ((TaggedHolder) listener).openLookup();
                }
                return Unit.INSTANCE;
            case 1:
                if (listener != null) {
                    ((TaggedHolder) listener).openMaterial();
                }
                return Unit.INSTANCE;
            default: {
                SegmentCheckResponse response = (SegmentCheckResponse) arg;
                String correctAnswer = response.getCorrectAnswer();
                List<String> parts = StringsKt.split(correctAnswer, new String[]{","}, false, 0);
                ArrayList<Integer> correct = new ArrayList<>();
                for (String part : parts) {
                    if (!part.isEmpty()) {
                        correct.add(Integer.valueOf(StringsKt.first(part) - 65));
                    }
                }
                CorrectAnswerResult result = new CorrectAnswerResult(response.isCorrect() ? 0 : 1);
                result.correctAnswer = correctAnswer;
                owner.setReviewResult(result);
                if (listener != null) {
                    listener.updateCheckState(3);
                }
                DragFlowLayout layout = owner.binding.flow;
                int position = 0;
                for (Object itemObj : layout.getDragItemManager().b()) {
                    DragItemData item = (DragItemData) itemObj;
                    int index = item.index;
                    item.state = correct.contains(Integer.valueOf(index)) ? 1 : owner.selectedFlags[index] ? 2 : 3;
                    View child = layout.getChildAt(position++);
                    DragAdapter adapter = layout.getDragAdapter();
                    adapter.c(child, item);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
