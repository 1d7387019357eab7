/*
 * Places a result view in the toolbar host, either in a container the host picks for the result or
 * in the shared result panel. It styles the view for pad layouts and toggles the host's action
 * view. bindResult creates its view lazily through viewFactory and reuses it afterwards.
 * attachView builds a CorrectAnswerView filled from the current answer panel's question, and does
 * nothing if a view already exists. Both write the shared resultView field, so attachView after
 * bindResult has no effect, and bindResult after attachView reuses the answer view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.QuestionContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ResultPanelController {
    public final Function1 viewFactory;
    public final ToolbarController host;
    public final Function0 onShow;
    /**
     * Null until bindResult or attachView sets it; once set, this class never replaces it.
     */
    public ResultView resultView;

    public ResultPanelController(ToolbarController toolbarController, Function0 onShow, Function1 viewFactory) {
        this.host = toolbarController;
        this.onShow = onShow;
        this.viewFactory = viewFactory;
    }

    public final void bindResult(QuestionResult questionResult) {
        int i;
        int i2;
        if (this.resultView == null) {
            // The view is created only on the first call, from the first result; later results
            // reuse the same view.
            this.resultView = (ResultView) this.viewFactory.invoke(questionResult);
        }
        ToolbarController toolbarController = this.host;
        ViewGroup container = toolbarController.getResultContainer(questionResult);
        ViewGroup target = container;
        // A null container from the host means the result goes into the shared result panel.
        if (target == null) {
            target = toolbarController.getContentContainer();
        }
        ResultView resultView = this.resultView;
        // The view is re-added only when its parent differs, which avoids clearing and rebuilding
        // the target on repeated binds to the same place.
        if ((resultView != null ? resultView.getParent() : null) != target) {
            ResultView resultView2 = this.resultView;
            if (resultView2 != null) {
                target.removeAllViews();
                if (resultView2.getParent() instanceof ViewGroup) {
                    ((ViewGroup) resultView2.getParent()).removeView(resultView2);
                }
                // Width matches the parent; height wraps content on large screens and matches the
                // parent otherwise (-2 is WRAP_CONTENT, -1 is MATCH_PARENT).
                target.addView(resultView2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.isLargeScreen() ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // On pad layouts an inline container gets the inline style. Otherwise the shared panel
        // gets a wrap-content height and its own background, is marked shown, and the view gets
        // padding.
        if (toolbarController.isPadLayout()) {
            ResultView resultView3 = this.resultView;
            if (container != null) {
                if (resultView3 != null) {
                    resultView3.applyInlineStyle();
                }
            } else if (resultView3 != null) {
                resultView3.setBackground(null);
            }
            if (container == null) {
                toolbarController.getContentContainer().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                toolbarController.getContentContainer().requestLayout();
            }
            if (container == null) {
                toolbarController.getContentContainer().setBackgroundResource(R.drawable.shape_pad_exercise_result_panel);
                toolbarController.setResultShown(true);
            }
            if (container == null) {
                ResultView resultView4 = this.resultView;
                if (resultView4 != null) {
                    i = 9;
                    i2 = 0;
                    JobKey.applyPadding(i, 16, i2, resultView4, false);
                }
            }
        }
        ResultView resultView5 = this.resultView;
        if (resultView5 != null) {
            resultView5.setResult(questionResult);
        }
        // The flag tells the host whether the result was shown inline rather than in the shared
        // panel.
        toolbarController.onResultShown(questionResult, container != null);
        View actionView = toolbarController.getActionView();
        // The action view is shown (0) when the host asks for it, except on pad layouts with an
        // inline container, where it is hidden as gone (8).
        if (toolbarController.shouldShowAction(questionResult)) {
            if (!toolbarController.isPadLayout() || container == null) {
                actionView.setVisibility(View.VISIBLE);
            } else {
                actionView.setVisibility(View.GONE);
            }
        } else {
            actionView.setVisibility(View.GONE);
        }
        // The click handler is rebound on every call.
        ClickBinder2.setOnClick(toolbarController.getActionView(), v -> { this.onShow.invoke(); return kotlin.Unit.INSTANCE; });
    }

    public final void attachView() {
        // Returns at once if any result view already exists, including one made by bindResult.
        if (this.resultView != null) {
            return;
        }
        ToolbarController toolbarController = this.host;
        CorrectAnswerView answerView = new CorrectAnswerView(toolbarController.getContext(), null, 0, 6, null);
        ViewGroup container = toolbarController.getAnswerContainer();
        ViewGroup target = container;
        if (target == null) {
            target = toolbarController.getContentContainer();
        }
        target.removeAllViews();
        target.addView(answerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.isLargeScreen() ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        if (toolbarController.isPadLayout()) {
            if (container != null) {
                answerView.applyInlineStyle();
            } else {
                answerView.setBackground(null);
            }
            if (container == null) {
                toolbarController.getContentContainer().setBackgroundResource(R.drawable.shape_pad_exercise_result_panel);
                toolbarController.setResultShown(true);
            }
            if (container == null) {
                JobKey.applyPadding(9, 16, 0, answerView, false);
            }
        }
        AnswerPanelBase answerPanelBase = toolbarController.getAnswerPanel();
        Question question;
        QuestionContent content;
        String formattedAnswers;
        // If the panel, question, content or answers are missing, the answer text falls back to an
        // empty string; the score below falls back to "0".
        if (answerPanelBase == null || (question = answerPanelBase.getQuestion()) == null || (content = question.getContent()) == null || (formattedAnswers = content.getFormattedAnswers()) == null) {
            formattedAnswers = "";
        }
        answerView.setCorrectAnswer(formattedAnswers);
        AnswerPanelBase answerPanelBase2 = toolbarController.getAnswerPanel();
        Question question2;
        QuestionContent content2;
        String totalScore;
        if (answerPanelBase2 == null || (question2 = answerPanelBase2.getQuestion()) == null || (content2 = question2.getContent()) == null || (totalScore = content2.getTotalScore()) == null) {
            totalScore = "0";
        }
        answerView.setTotalScore(totalScore);
        // Null is passed as the result, since no QuestionResult exists on this path.
        toolbarController.onResultShown(null, container != null);
        // The field is set last, after the view has been added and filled.
        this.resultView = answerView;
    }
}
