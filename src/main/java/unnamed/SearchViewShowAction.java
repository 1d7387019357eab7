/*
 * Runnable that performs one of four actions on a SearchView, chosen by branch. Branches 0 and 1
 * request focus on the view in field k, and branch 1 also tries to show the soft keyboard. Branch
 * 2 calls k(), and any other value calls i().
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

public final class SearchViewShowAction
        implements Runnable {
    public final SearchView searchView;

    public SearchViewShowAction(SearchView searchView, int branch) {
        this.branch = branch;
        this.searchView = searchView;
    }

    public final int branch;

    @Override
    public final void run() {
        int branch = this.branch;
        SearchView searchView = this.searchView;
        switch (branch) {
            case 0: {
                View view = searchView.k;
                // The accessibility event is sent only when requestFocus succeeds.
                if (view.requestFocus()) {
                    view.sendAccessibilityEvent(8);
                }
                return;
            }
            case 1: {
                View view = searchView.k;
                if (view.requestFocus()) {
                    view.sendAccessibilityEvent(8);
                }
                // When A is set, the insets controller is tried first and the method returns early
                // if one is found; otherwise, or if no controller exists,
                // InputMethodManager.showSoftInput is used.
                if (searchView.A) {
                    InsetsController controller = ViewCompatCache.getInsetsController(view);
                    if (controller != null) {
                        controller.impl.show(8);
                        return;
                    }
                }
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
            }
            case 2: {
                searchView.k();
                return;
            }
            default: {
                searchView.i();
                return;
            }
        }
    }
}
