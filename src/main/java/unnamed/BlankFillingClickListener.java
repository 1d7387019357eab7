/*
 * Handlers of BlankFillingView, chosen by kind: 0 the hint button (each blank's placeholder swaps
 * between its own hint and the default prompt), 1 the major-lookup button (reading material),
 * 2 the image (full-screen preview), 3 the AI check's score (Float: passed at 70% of the total
 * score, reported, result and check state 3), 4 the AI check's wrong words (logged). Written from
 * the view and its sibling BlankFillingExerciseView's handlers (ClickListener).
 */
package unnamed;

import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.PreviewImageActivity;
import com.cyraren.archaism.data.Media;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * There is one instance per kind, fixed at construction; invoke switches on it, so the handlers
 * share only the view reference.
 */
public final class BlankFillingClickListener implements Function1 {
    public final BlankFillingView view;
    public final int kind;

    public BlankFillingClickListener(BlankFillingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        BlankFillingView view = this.view;
        switch (this.kind) {
            case 0: {
                TextView hint = view.binding.hint;
                // The toggle happens before the loop, so every blank reads the new selection
                // state.
                hint.setSelected(!hint.isSelected());
                int index = 0;
                // index follows blankViewIds in order; getOrNull gives null past the end of the
                // hints list, which leaves that blank with no hint.
                for (Object id : view.blankViewIds) {
                    EditText edit = view.findViewById(((Integer) id).intValue()).findViewById(R.id.edit);
                    if (hint.isSelected()) {
                        ArrayList hints = view.getQuestion().getContent().getHints();
                        edit.setHint(hints != null ? (String) CollectionsKt.getOrNull(hints, index) : null);
                    } else {
                        edit.setHint("输入你的答案");
                    }
                    index++;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // This runs only when a listener is set, and the listener must be a TaggedHolder
                // for the cast to hold.
                ChoiceStateListener listener = view.getStateChangeListener();
                if (listener != null) {
                    ((TaggedHolder) listener).openMaterial();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String url = view.getQuestion().getContent().getImageUrl();
                Media media = new Media();
                // A null image URL becomes an empty string, and the one-item list and the start
                // item are the same Media.
                media.setUrl(url != null ? url : "");
                ArrayList medias = new ArrayList();
                medias.add(media);
                PreviewImageActivity.Launcher.launch(view.getFragment().requireActivity(), medias, media);
                return Unit.INSTANCE;
            }
            case 3: {
                float score = ((Number) arg).floatValue();
                Float total = StringsKt.toFloatOrNull(view.getQuestion().getContent().getTotalScore());
                // The pass threshold is 70% of the parsed total. For example, a total of "10"
                // gives 7.0, so a score of 6.5 fails. A total that cannot be parsed gives 0, so
                // any non-negative score passes.
                boolean isPass = ((double) score) >= ((double) (total != null ? total.floatValue() : 0.0f)) * 0.7d;
                view.detail.refreshDuration();
                // isPass fills both flag arguments; the last argument is true only while the
                // review count is zero.
                ExerciseViewModel.recordResult(view.getViewModelExercise(), view.getQuestion(), view.detail, isPass, isPass, score, view.getReviewCount() == 0);
                QuestionResult result = view.getReviewResult();
                if (result != null) {
                    result.resultCode = isPass ? 0 : 1;
                    // Rounding goes half up, so a score of 6.5 stores 7 while resultCode stays 1
                    // for the fail.
                    result.score = Math.round(score);
                }
                ChoiceStateListener listener = view.getStateChangeListener();
                if (listener != null) {
                    listener.updateCheckState(3);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 to 3 lands here and only logs its argument.
                Log.d("BlankFillingView", "onWrong:" + arg);
                return Unit.INSTANCE;
        }
    }
}
