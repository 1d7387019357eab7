/*
 * Two reasons something can stop: SILENCE or COMPLETION.
 */
package unnamed;

public enum StopReason {
    SILENCE,
    COMPLETION
}
