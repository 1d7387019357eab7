/*
 * Fans lifecycle events from one LifecycleRegistry out to a set of LifecycleObservers. The
 * constructor registers the dispatcher with the registry, and the annotated ON_START, ON_STOP and
 * ON_DESTROY handlers pass each event on to every observer. An observer added late is brought up
 * to date at once, and after ON_DESTROY the dispatcher detaches itself from the owner's lifecycle.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleDispatcher implements ObserverRegistry, ObserverHost {
   public final HashSet observers = new HashSet();
   public final LifecycleRegistry lifecycle;

   public LifecycleDispatcher(LifecycleRegistry lifecycle) {
      this.lifecycle = lifecycle;
      lifecycle.register(this);
   }

   @Override
   public final void removeObserver(LifecycleObserver observer) {
      this.observers.remove(observer);
   }

   @Override
   public final void addObserver(LifecycleObserver observer) {
      // Re-adding an observer already in the set leaves the set unchanged but still replays the
      // current state to it.
      this.observers.add(observer);
      LifecycleRegistry lifecycle = this.lifecycle;
      LifecycleState currentState = lifecycle.getCurrentState();
      if (currentState == LifecycleState.DESTROYED) {
         observer.onDestroy();
      } else if (lifecycle.getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
         observer.onStart();
      } else {
         observer.onStop();
      }

   }

   @OnLifecycleEvent(value = LifecycleEvent.ON_DESTROY)
   public void onDestroy(LifecycleOwner owner) {
      Iterator iterator = ObserverSnapshots.copyOf(this.observers).iterator();

      while(iterator.hasNext()) {
         ((LifecycleObserver)iterator.next()).onDestroy();
      }

      owner.getLifecycle().removeObserver(this);
   }

   @OnLifecycleEvent(value = LifecycleEvent.ON_START)
   public void onStart(LifecycleOwner owner) {
      Iterator iterator = ObserverSnapshots.copyOf(this.observers).iterator();

      while(iterator.hasNext()) {
         ((LifecycleObserver)iterator.next()).onStart();
      }

   }

   @OnLifecycleEvent(value = LifecycleEvent.ON_STOP)
   public void onStop(LifecycleOwner owner) {
      Iterator iterator = ObserverSnapshots.copyOf(this.observers).iterator();

      while(iterator.hasNext()) {
         ((LifecycleObserver)iterator.next()).onStop();
      }

   }
}
