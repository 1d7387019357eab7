/*
 * Type that exposes its LifecycleRegistry through getLifecycle.
 */
package unnamed;

public interface LifecycleOwner {

    LifecycleRegistry getLifecycle();
}
