/*
 * Performs atomic writes on a queue, one AtomicReferenceFieldUpdater per field: the owner's head,
 * listeners and value fields, and each node's thread and next fields. Constructor arguments must
 * come in the order thread, next, head, listeners, value, because each is stored in the matching
 * slot without checks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class QueueUpdaters extends ClickBinder2 {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public QueueUpdaters(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.headUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public void lazySetNext(QueueNode queueNode, QueueNode queueNode2) {
        this.nextUpdater.lazySet(queueNode, queueNode2);
    }

    @Override
    public void lazySetThread(QueueNode queueNode, Thread thread) {
        this.threadUpdater.lazySet(queueNode, thread);
    }

    @Override
    public boolean casListeners(QueueOwner queueOwner, QueueState queueState, QueueState queueState2) {
        // The loop retries only while the field still holds the expected state. False therefore
        // means another value was actually observed, and true means this call made the swap.
        // casValue and casHead follow the same pattern.
        while (!this.listenersUpdater.compareAndSet(queueOwner, queueState, queueState2)) {
            if (this.listenersUpdater.get(queueOwner) != queueState) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean casValue(QueueOwner queueOwner, Object obj, Object obj2) {
        while (!this.valueUpdater.compareAndSet(queueOwner, obj, obj2)) {
            if (this.valueUpdater.get(queueOwner) != obj) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean casHead(QueueOwner queueOwner, QueueNode queueNode, QueueNode queueNode2) {
        while (!this.headUpdater.compareAndSet(queueOwner, queueNode, queueNode2)) {
            if (this.headUpdater.get(queueOwner) != queueNode) {
                return false;
            }
        }
        return true;
    }
}
