/*
 * Callbacks for the start, stop and release of a stateful component.
 */
package unnamed;

public interface StateCallbacks {
    void onRelease();

    void onStart();

    void onStop();
}
