/*
 * Holds a copy-on-write listener set and a volatile current activity.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ObserverHolder {
   public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
   public volatile DispatchingActivity current;
}
