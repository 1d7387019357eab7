/*
 * Centres an anchor view in the fragment's scroll view once layout has run, then shows the
 * indicator and installs a ScrollHideListener. The listener unregisters itself on its first
 * callback, so all of this happens only once.
 */
package app.lesson;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ScrollToAnswerListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchor;
    public final ScrollingAnswerFragment fragment;

    public ScrollToAnswerListener(View view, ScrollingAnswerFragment answerFragment) {
        this.anchor = view;
        this.fragment = answerFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.anchor;
        // Removed first, so later layout passes do not scroll the view again or stack more scroll
        // listeners.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // For example, an anchor at y 900 in a 600-tall scroll view scrolls to 600. An anchor at y
        // 200 gives 200 - 300 = -100, which is clamped to 0.
        ScrollingAnswerFragment answerFragment = this.fragment;
        // Scroll so the anchor view sits in the middle of the scroll view
        answerFragment.getBinding().scrollView.scrollTo(0, Math.max(((int) view.getY()) - (answerFragment.getBinding().scrollView.getHeight() / 2), 0));
        // 0 is View.VISIBLE.
        answerFragment.getBinding().indicator.setVisibility(0);
        answerFragment.getBinding().scrollView.setOnScrollChangeListener(new ScrollHideListener(answerFragment));
    }
}
