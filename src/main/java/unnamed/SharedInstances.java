/*
 * Creates one SharedInstance lazily and shares it, using double-checked locking on the volatile
 * cachedInstance.
 */
package unnamed;

import android.content.Context;

public abstract class SharedInstances {

    public static final InstanceLock lock = new InstanceLock();

    public static volatile SharedInstance cachedInstance;

    public static volatile PrimaryInstance primaryInstance;

    public static SharedInstance getInstance(Context context) {
        // Only the application context is used, so the caller's activity is not retained; the
        // context from the first call is the one kept, and later ones are ignored.
        Context appContext = context.getApplicationContext();
        SharedInstance result = cachedInstance;
        if (result == null) {
            // The second read inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (SharedInstance.class) {
                result = cachedInstance;
                if (result == null) {
                    cachedInstance = result = new SharedInstance(new DispatchingSupplier(27, appContext));
                }
            }
        }
        return result;
    }
}
