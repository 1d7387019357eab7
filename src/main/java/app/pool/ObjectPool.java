/*
 * A small pool of reusable objects (missing from the first commit; written from its callers,
 * MatrixUtils/MatrixRectPool and PinchImageView): obtain (acquire) takes a pooled instance reset by
 * the subclass, or a new one from create; callers offer instances back to queue (pool), keeping at
 * most 16.
 */
package app.pool;

import java.util.LinkedList;

public abstract class ObjectPool {
    public final LinkedList queue = new LinkedList();
    /** The same queue under the name PinchImageView reads. */
    public final LinkedList pool = queue;
    public final int initialCapacity;

    public ObjectPool(int initialCapacity) {
        this.initialCapacity = initialCapacity;
    }

    public abstract Object create();

    public abstract Object reset(Object instance);

    public Object obtain() {
        Object instance = queue.poll();
        return instance == null ? create() : reset(instance);
    }

    public Object acquire() {
        return obtain();
    }
}
