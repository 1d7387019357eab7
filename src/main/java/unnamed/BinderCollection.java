/*
 * The ViewBinders a list data source notifies: one per RecyclerView the source is shown in.
 */
package unnamed;

import java.util.ArrayList;

public final class BinderCollection extends ArrayList<ViewBinder> {
    public final class BinderIterator extends IndexIterator {
        public BinderIterator() {
            super(BinderCollection.this);
        }
    }
}
