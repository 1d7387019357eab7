/*
 * Lists four destinations, declared in the order NAV, EXERCISE, SUMMARY and VIDEO.
 */
package unnamed;

public enum Destination {
    NAV,
    EXERCISE,
    SUMMARY,
    VIDEO;
}
