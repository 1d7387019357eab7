/*
 * Missing from the first commit; written from its callers (DispatchLambda 27, 28: a tapped poetic
 * line opens its recitation only 15 s after the last recorded open). lastClickTime is the
 * SystemClock.elapsedRealtime() of the open in flight (PoemOpenAction writes it when it starts the
 * request and clears it when the reply is in); 0 means none.
 */
package unnamed;

public final class ClickTimes {
    public static long lastClickTime;

    private ClickTimes() {
    }
}
