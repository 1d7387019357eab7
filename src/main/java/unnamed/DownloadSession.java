/*
 * Missing from the first commit; named only by DispatchLambda 8 (a task detached while holding its session), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

public final class DownloadSession {
    private DownloadSession() {
    }

    public static final class Task {
        private Task() {
        }

        public final void detach() {
        }
    }
}
