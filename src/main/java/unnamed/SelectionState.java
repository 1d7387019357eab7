/*
 * Mutable state holder with a title that starts empty, optional details, five separate item lists
 * that are created empty and never replaced, and a callback.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionState {
    public String title = "";
    public SelectionDetails details;
    public final ArrayList pendingItems = new ArrayList<>();
    public final ArrayList doneItems = new ArrayList<>();
    public final ArrayList skippedItems = new ArrayList<>();
    public final ArrayList retryItems = new ArrayList<>();
    public final ArrayList errorItems = new ArrayList<>();
    public SelectionCallback callback;
}
