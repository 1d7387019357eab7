/*
 * Missing from the first commit; named only by ActionRouter 10 (a request whose I/O failure is recorded in failed), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

public final class RequestTask {
    public static final String TAG = "RequestTask";

    public boolean failed;

    private RequestTask() {
    }
}
