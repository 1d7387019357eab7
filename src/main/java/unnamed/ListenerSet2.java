/*
 * Keeps a set of listeners and delivers events to them in queue order on one thread. queueEvent
 * records an event against a copy of the current listeners, and flush runs the queued work.
 * release stops further additions and reports flagged holders to the ListenerCallback before
 * emptying the set. With checkThread on, every queue, flush and release call must come from the
 * stored thread, and add takes the same lock as release's flag update.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;
import androidx.media3.common.util.Assertions;

public final class ListenerSet2 {
   public final Thread thread;
   public final CopyOnWriteArraySet listeners;
   public final ListenerCallback listener;
   public final Object lock;
   public final ArrayDeque running;
   public final ArrayDeque pending;
   public final HandlerWrapper handler;
   public final boolean checkThread;
   public boolean released;

   public ListenerSet2(CopyOnWriteArraySet listeners, Looper looper, Thread thread, SharedConstants clock, ListenerCallback listener, boolean checkThread) {
      this.thread = thread;
      this.listeners = listeners;
      this.listener = listener;
      this.lock = new Object();
      this.running = new ArrayDeque();
      this.pending = new ArrayDeque();
      // A handler exists only when looper, clock and callback are all supplied; clock must then
      // also be a HandlerFactory, or the cast throws.
      if (looper != null && clock != null && listener != null) {
         CallbackAdapter callbackAdapter = new CallbackAdapter(1, this);
         this.handler = ((HandlerFactory)clock).createHandler(looper, callbackAdapter);
      } else {
         this.handler = null;
      }

      this.checkThread = checkThread;
   }

   public ListenerSet2(Looper looper, SharedConstants clock, ListenerCallback listener) {
      this(new CopyOnWriteArraySet(), looper, looper.getThread(), clock, listener, true);
   }

   /**
    * Thread-only form with no handler and no callback, so flush just runs queued tasks.
    */
   public ListenerSet2(Thread thread) {
      this(new CopyOnWriteArraySet(), (Looper)null, thread, (SharedConstants)null, (ListenerCallback)null, true);
   }

   public ListenerSet2(Looper looper) {
      this(looper.getThread());
   }

   public final void add(Object listener) {
      listener.getClass();
      synchronized (this.lock) {
         // After release, additions are silently ignored; a listener already present is not added
         // twice, because holders compare by their wrapped listener.
         if (!this.released) {
            this.listeners.add(new ListenerHolder(listener));
            return;
         }
      }
   }

   public final void flush() {
      if (this.checkThread) {
         Assertions.checkState(Thread.currentThread() == this.thread);
      }

      ArrayDeque pending = this.pending;
      if (!pending.isEmpty()) {
         if (this.listener != null) {
            HandlerWrapper handler = this.handler;
            handler.getClass();
            Handler target = handler.handler;
            // At most one message 1 is kept waiting, and it goes to the front of the queue rather
            // than behind other messages.
            if (!target.hasMessages(1)) {
               MessageHolder messageHolder = handler.obtainMessage(1);
               Message message = messageHolder.message;
               message.getClass();
               target.sendMessageAtFrontOfQueue(message);
               messageHolder.send();
            }
         }

         ArrayDeque running = this.running;
         boolean wasEmpty = running.isEmpty();
         running.addAll(pending);
         pending.clear();
         // Only the outermost flush drains the queue; nested calls just enqueue.
         if (wasEmpty) {
            // The head stays queued while it runs, so a flush called from inside a task sees a
            // non-empty queue and only appends.
            while(!running.isEmpty()) {
               ((Runnable)running.peekFirst()).run();
               running.removeFirst();
            }
         }
      }

   }

   public final void queueEvent(int eventFlag, Callback2 callback) {
      if (this.checkThread) {
         Assertions.checkState(Thread.currentThread() == this.thread);
      }

      // The copy fixes the recipients at queue time, so listeners added later miss this event.
      CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet(this.listeners);
      TaskRunnable2 task = new TaskRunnable2(snapshot, eventFlag, callback, 4);
      this.pending.add(task);
   }

   public final void queueAndFlush(int eventFlag, Callback2 callback) {
      this.queueEvent(eventFlag, callback);
      this.flush();
   }

   public final void release() {
      if (this.checkThread) {
         Assertions.checkState(Thread.currentThread() == this.thread);
      }

      synchronized (this.lock) {
         this.released = true;
      }

      // Each holder is marked released; holders still flagged get one onRelease call with their
      // built flags, and the flag is cleared first.
      for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) this.listeners) {
         ListenerCallback listener = this.listener;
         holder.released = true;
         if (listener != null && holder.flagged) {
            holder.flagged = false;
            listener.onRelease(holder.listener, holder.flags.build());
         }
      }

      this.listeners.clear();
   }

   public static final class ListenerHolder {
      public final Object listener;
      public FlagsBuilder flags;
      public boolean released;
      public boolean flagged;

      public ListenerHolder(Object listener) {
         this.listener = listener;
         this.flags = new FlagsBuilder();
      }

      /**
       * Equality and hashing depend only on the wrapped listener, so flags and state don't affect
       * set membership; equals also requires the exact holder class.
       */
      @Override
      public final int hashCode() {
         return this.listener.hashCode();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (other != null) {
            Class otherClass = other.getClass();
            if (ListenerSet2.ListenerHolder.class == otherClass) {
               Object otherListener = ((ListenerSet2.ListenerHolder)other).listener;
               return this.listener.equals(otherListener);
            }
         }

         return false;
      }
   }
}
