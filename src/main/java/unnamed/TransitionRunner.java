/*
 * Runs one batch of search-view transitions. It first applies each pending action's start state,
 * then starts the exit animators and one set of enter animators, and counts how many animation
 * groups are still outstanding. The running flag blocks re-entry. When there is nothing to
 * animate, the actions are finished synchronously and the flag is cleared here; otherwise both
 * listeners receive this runner.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.material.search.SearchBar;

import java.util.ArrayList;

public class TransitionRunner {
    public final ArrayList enterAnimators = new ArrayList();
    public final ArrayList exitAnimators = new ArrayList();
    public final ArrayList pendingActions = new ArrayList();
    /**
     * Counts outstanding groups: one per exit animator, plus one for the whole enter set.
     */
    public int pendingCount = 0;
    public boolean running = false;

    public final void dispatchAnimations() {
        // A call made while a batch is in flight is ignored.
        if (this.running) {
            return;
        }
        this.running = true;
        ArrayList pendingActions = this.pendingActions;
        int size = pendingActions.size();
        int exitIndex = 0;
        int actionIndex = 0;
        while (actionIndex < size) {
            Object item = pendingActions.get(actionIndex);
            actionIndex++;
            PendingAction action = (PendingAction) item;
            switch (action.kind) {
                // Kind 0 begins showing: the content is marked in progress, the scrim is made
                // visible, and the search bar's centre view, if present, is set to alpha 0. The
                // r0.getClass() call throws if that field is null.
                case 0:
                    SearchHolder holder = action.holder;
                    holder.animatedContent.setInProgress(true);
                    holder.scrim.setVisibility(0);
                    SearchBar s = holder.searchBar;
                    s.r0.getClass();
                    View centerView = s.getCenterView();
                    if (centerView != null) {
                        centerView.setAlpha(0.0f);
                        break;
                    }
                    break;
                // Every other kind marks the content as no longer in progress and moves the search
                // view to HIDING.
                default:
                    SearchHolder holder2 = action.holder;
                    holder2.animatedContent.setInProgress(false);
                    holder2.searchView.setTransitionState(SearchTransitionState.HIDING);
                    break;
            }
        }
        ArrayList exitAnimators = this.exitAnimators;
        // Example: two exit animators and three enter animators give a count of 3.
        this.pendingCount = exitAnimators.size();
        ArrayList enterAnimators = this.enterAnimators;
        if (!enterAnimators.isEmpty()) {
            this.pendingCount++;
        }
        // With nothing to animate, the actions finish immediately and running is cleared, so the
        // next call can dispatch.
        if (this.pendingCount == 0) {
            int actionCount = pendingActions.size();
            int finishIndex = 0;
            while (finishIndex < actionCount) {
                Object item = pendingActions.get(finishIndex);
                finishIndex++;
                ((PendingAction) item).onFinished();
            }
            this.running = false;
            return;
        }
        // All exit nodes share one listener instance. A listener already in a node's list is not
        // added a second time.
        ReleaseListener releaseListener = new ReleaseListener(this);
        int exitCount = exitAnimators.size();
        while (exitIndex < exitCount) {
            Object item = exitAnimators.get(exitIndex);
            exitIndex++;
            TransitionNode node = (TransitionNode) item;
            ArrayList arrayList = node.listeners;
            if (!arrayList.contains(releaseListener)) {
                arrayList.add(releaseListener);
            }
            node.start();
        }
        if (!enterAnimators.isEmpty()) {
            // Enter animators go into one AnimatorSet built from a copy of the list, so together
            // they count once toward pendingCount.
            AnimatorSet animatorSet = new AnimatorSet();
            AnimatorHelper.playAll(animatorSet, new ArrayList(enterAnimators));
            animatorSet.addListener(new ListenerAdapter(2, this));
            animatorSet.start();
        }
    }
}
