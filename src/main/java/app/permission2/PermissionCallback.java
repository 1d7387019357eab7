/*
 * Hooks for a request: PermissionRequester.start calls onFinished after launching, and cancel
 * calls onCancelled.
 */
package app.permission2;

public interface PermissionCallback {

    void onGranted();

    void onCancelled();

    void onFinished();

}
