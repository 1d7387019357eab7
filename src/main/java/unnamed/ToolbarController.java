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
    void setExpanded(boolean expand);

    boolean isExpanded();

    void collapse();

    ViewGroup getContentContainer();
    ImageView getIconView();
    boolean hasResult(QuestionResult result);
    AnswerPanelBase getAnswerPanel();
    ViewGroup getToolbarContainer();
    void reset();

    boolean hasPendingUpdate();

    boolean isVisible();

    boolean isReady();

    void hide();

    void update();

    void refresh();
    Context getContext();
    void setInteractive(boolean interactive);

    View getAnchorView();

    void showResult(QuestionResult result, boolean interactive);
    ViewGroup getResultContainer(QuestionResult result);
    StateHolder getStateHolder();
    void clearState();
    void showToolbar();
    void dismiss();
    void hideToolbar();

}
