/*
 * Reacts when a SearchView's window leaves touch mode while the window has focus and the search
 * state is SHOWN or SHOWING, by acting on the view in field k if that view is not focused.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.search.SearchView;

public final class SearchTouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final SearchView searchView;

    public SearchTouchModeListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.ViewTreeObserver.OnTouchModeChangeListener
    public final void onTouchModeChanged(boolean z) {
        SearchView searchView = this.searchView;
        View view = searchView.k;
        if (!z && searchView.hasWindowFocus() && ((searchView.D.equals(SearchTransition.SHOWN) || searchView.D.equals(SearchTransition.SHOWING)) && view != null && !view.isFocused())) {
            // The work is posted to the view's queue instead of being done at once, so it runs
            // after the touch-mode change has been dispatched.
            view.post(new DelayedTask2(23, view));
        }
    }
}
