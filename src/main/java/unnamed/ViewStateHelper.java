/*
 * Keeps the view obtained from a StatefulView, plus an attached flag starting at false and a
 * counter starting at 0; a StatefulView that is not a View throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ViewStateHelper {
    
    public final View view;
    public boolean attached;
    public int count;
    
    public ViewStateHelper(StatefulView rv) {
        super();
        this.attached = false;
        this.count = 0;
        this.view = (View)rv;
    }
    
}
