/*
 * Handles a delivered result according to kind. Kind 0 forwards it to a HostImpl and substitutes a
 * LoadResult2 built from -3 when the result is null. Every other kind passes the result to all
 * callbacks queued in PendingRequests under the String key and removes that entry.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher2 implements ResultCallback2 {
    public final int kind;
    public final Object key;

    public CallbackDispatcher2(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final void accept(Object data) {
        switch (kind) {
            case 0:
                LoadResult2 original = (LoadResult2) data;
                LoadResult2 wrapped = original == null ? new LoadResult2(-3) : original;
                ((HostImpl) key).onResult(wrapped);
                break;
            default:
                LoadResult2 originalDispatch = (LoadResult2) data;
                Object dispatchKey = PendingRequests.LOCK;
                ArrayList cbs;
                synchronized (dispatchKey) {
                    ArrayMapCompat pending = PendingRequests.PENDING;
                    // Lookup and removal happen in one hold of LOCK, so only one dispatch can
                    // claim a given list. A missing entry means nothing is waiting, and the call
                    // returns without doing anything.
                    cbs = (ArrayList) pending.get((String) key);
                    if (cbs == null) {
                        return;
                    }
                    pending.remove((String) key);
                }
                // callbacks run outside the lock
                for (int i = 0; i < cbs.size(); i++) {
                    ((ResultCallback2) cbs.get(i)).accept(originalDispatch);
                }
                break;
        }
    }
}
