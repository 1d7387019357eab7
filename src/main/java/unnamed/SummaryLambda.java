/*
 * The exam summary's deferred work (unnamed.ExamSummaryView), chosen by kind: 0 builds the mistake
 * section (MistakeListController over the mistake panel, filter 4: the exam's mistakes), the lazy
 * value of mistakeSectionLazy; 2, posted after bindQuestion, loads the exam's server summary
 * (ExamViewModel.loadSummary) and binds it (bindResponse, which then reports the score); when it
 * cannot be had, the locally summed score is reported (animateScore). 3, 4 and 5 supply the
 * controller's fragment, exam and major questions.
 */
package unnamed;

import com.cyraren.archaism.data.ExamSummaryResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SummaryLambda implements Function0, Runnable {
    public final ExamSummaryView view;
    public final int kind;

    public SummaryLambda(ExamSummaryView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Object invoke() {
        ExamSummaryView view = this.view;
        switch (this.kind) {
            case 0: {
                ExamSummaryBinding binding = view.binding;
                return MistakeListController.create(new SummaryLambda(view, 3), binding.mistakePanel.rootView,
                        binding.mistakeList, binding.emptyMistakes, Integer.valueOf(4), null,
                        new SummaryLambda(view, 4), new SummaryLambda(view, 5), false, 288, null);
            }
            case 2:
                view.getViewModelExam().loadSummary(() -> {
                    view.animateScore(new ProviderLambda(11));
                    return Unit.INSTANCE;
                }, response -> {
                    ExamSummaryView.bindResponse(view, (ExamSummaryResponse) response);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            case 4:
                return view.getViewModelExam().exam;
            case 5:
                return view.getViewModelExam().questions;
            default:
                return view.getFragment();
        }
    }
}
