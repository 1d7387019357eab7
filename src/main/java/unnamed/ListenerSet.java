/*
 * Keeps listener entries in a CopyOnWriteArrayList, so iteration works on a snapshot and is not
 * disturbed by adds or removes made meanwhile. Each entry pairs a callback with the Handler tied
 * to it.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public static final class ListenerHolder {
        public final ListenerCallback listener;
        public final Handler handler;
        /**
         * Starts false, because no constructor sets it.
         */
        public boolean released;

        public ListenerHolder(Handler handler, ListenerCallback listenerCallback) {
            this.handler = handler;
            this.listener = listenerCallback;
        }
    }
}
