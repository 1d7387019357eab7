/*
 * Moves a ResultPanel between three states and records visible and state. showContent replaces the
 * container's children with one group and marks READING. showResult keeps the existing children,
 * marks AI_RESULT and returns the container for the caller to fill. reset clears the children,
 * hides the body and header, stops the animation and hides the host.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class StateController {
    public final ResultPanel host;
    public boolean visible;
    public PaneAnimationState state;

    public void showContent(ViewGroup group) {

        group.getClass();
        ResultPanel host = this.host;
        ViewGroup container = host.getContainer();
        if (container != null) {
            // Clearing first leaves the new group as the container's only child; the -1, -1 layout
            // params are MATCH_PARENT in both directions.
            container.removeAllViews();
        }
        if (container != null) {
            container.addView(group, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        View body = host.getBody();
        if (body != null) body.setVisibility(View.VISIBLE);
        View header = host.getHeader();
        if (header != null) header.setVisibility(View.VISIBLE);
        PaneAnimationState reading = PaneAnimationState.READING;
        host.setAnimated(true, reading);
        this.visible = true;

        this.state = reading;
    }

    public FrameLayout showResult() {
        ResultPanel host = this.host;
        // This container is returned even when it is null, and any children it already holds are
        // kept.
        FrameLayout result = host.getContainer();

        View body = host.getBody();
        if (body != null) body.setVisibility(View.VISIBLE);
        View header = host.getHeader();
        if (header != null) header.setVisibility(View.VISIBLE);

        PaneAnimationState aiResult = PaneAnimationState.AI_RESULT;
        host.setAnimated(true, aiResult);
        this.visible = true;
        this.state = aiResult;
        return result;
    }

    public void reset() {
        ResultPanel host = this.host;
        ViewGroup container = host.getContainer();
        if (container != null) {
            container.removeAllViews();
        }

        View body = host.getBody();
        if (body != null) body.setVisibility(View.GONE);
        View header = host.getHeader();
        if (header != null) header.setVisibility(View.GONE);

        // reset sets the animation to off with READING but leaves the state field at its last
        // value, so state can still read AI_RESULT.
        host.setAnimated(false, PaneAnimationState.READING);
        this.visible = false;

        host.hide();
    }

    public StateController(ResultPanel panel_view) {
        panel_view.getClass();
        host = panel_view;
        // state starts at READING while visible starts false.
        this.state= PaneAnimationState.READING;
    }
}
