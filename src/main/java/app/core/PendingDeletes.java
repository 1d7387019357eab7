/*
 * Keeps a static list of PathKey entries. On flush, the path of each entry marked deletable is
 * passed to RecyclerBinder.delete along with a new CallbackDispatcher(22).
 */
package app.core;

import app.dispatch.CallbackDispatcher;
import misc.RecyclerBinder;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class PendingDeletes {
    public static final ArrayList entries = new ArrayList();

    public static void flushPending() {
        // Entries are not removed here, so calling flushPending again repeats the deletes. An
        // element that is not a PathKey fails the cast with ClassCastException.
        Iterator it = entries.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            PathKey entry = (PathKey) next;
            if (entry.deletable) {
                String str = entry.path;
                CallbackDispatcher cb = new CallbackDispatcher(22);
                RecyclerBinder.delete(str, cb);
            }
        }
    }
}
