/*
 * Missing from the first commit; named only by ActionHandler 16 (a no-op callback on a Status), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

public final class StatusTracker {
    private StatusTracker() {
    }

    public enum Status {
    }
}
