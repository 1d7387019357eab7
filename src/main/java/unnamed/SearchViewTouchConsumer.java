/*
 * Holds no state, so one instance can be attached to any number of views.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

// Swallows every touch event.
public final class SearchViewTouchConsumer implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int ignored = SearchView.G;
        // Returning true marks the event as handled, so it goes no further through the view's own
        // touch handling.
        return true;
    }
}
