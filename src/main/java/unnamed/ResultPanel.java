/*
 * Contract for a result panel that exposes its header, body and container views, and can be hidden
 * or given an animation state.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * 结果面板封装
 */
public interface ResultPanel {
    void hide();

    void setAnimated(boolean z, PaneAnimationState paneAnimationState);

    View getBody();

    FrameLayout getContainer();

    View getHeader();
}
