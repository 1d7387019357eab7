/*
 * Missing from the first commit; written from its one caller. AuthInterceptor posts
 * RunnableTask(3) to the main looper when a reply of the app's own hosts has HTTP status 401 (the
 * stored token is no longer accepted). The name RunnableTask is taken by another class (the
 * (int, Object) animation-listener lambda in RunnableTask.java), so this kind-only Runnable is
 * written as RunnableTask2. Only kind 3 is written: the session is ended through
 * UserSession.logout(), which clears the stored login and sends "action_logout" to the screens.
 */
package unnamed;

public final class RunnableTask2 implements Runnable {
    public final int kind;

    public RunnableTask2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                UserSession.logout();
                return;
            default:
                throw new IllegalStateException("RunnableTask2 kind " + this.kind + " not written yet");
        }
    }
}
