/*
 * Declares a toolbar host's operations: expanded and visible state, access to its container, icon,
 * anchor and per-result views, showing a QuestionResult, and reset, clear, hide and dismiss
 * actions. It holds no code, so any required order of calls is set by its implementations.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public interface ToolbarController {
    void prepare();
    void setResultShown(boolean shown);

    boolean isResultShowing();

    void collapse();

    ViewGroup getContentContainer();
    ImageView getActionView();
    boolean shouldShowAction(QuestionResult result);
    AnswerPanelBase getAnswerPanel();
    ViewGroup getAnswerContainer();
    void clearFocus();

    boolean isLoading();

    boolean isExercising();

    boolean isPadLayout();

    void hideFeedback();

    void updateLayout();

    void refresh();
    Context getContext();
    void setInteractive(boolean interactive);

    View getAnchorView();

    void onResultShown(QuestionResult result, boolean inline);
    ViewGroup getResultContainer(QuestionResult result);
    CheckBarBinding getButtonBar();
    void clearAnswerState();
    void showNextQuestion();
    void exitExercise();
    void goBack();
    ViewGroup getResultContainer();

}
